package fgm;
import java.util.Random;

import lombok.Generated;
import org.joml.Vector2f;
import gui.AnimationState;

public class LayeredAnimationDriver implements AnimationDriver {
    private static final float SCALE_LIMIT = 1.6f;

    private final AnimationState idleState;
    private final AnimationState startState;
    private final AnimationState endState;
    private AnimationListener listener;

    private float speed = 0.0f;
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private boolean looping;

    // Visual tracking and interpolation
    private float blendWeight;
    private float phase;
    private Vector2f minBounds;
    private Vector2f maxBounds;
    private Vector2f velocity;
    private Random random = new Random();
    private AnimationState currentState;
    private AnimationLayer baseLayer;
    private AnimationLayer overlayLayer;
    private AnimationLayer additiveLayer;
    private PoseNode poseNode;

    // The fields that the setters below set, and the three states' constructor.
    private float duration;
    private float elapsed;
    private float delay;
    private float amplitude;
    private float frequency;
    private float damping;
    private float stiffness;
    private float rotation;
    private float scale;
    private float alpha;
    private boolean paused;
    private float targetX;
    private float targetY;
    private float acceleration;
    private float deceleration;
    private boolean reversed;
    private boolean visible;

    public LayeredAnimationDriver(AnimationState idleState, AnimationState startState, AnimationState endState) {
        this.idleState = idleState;
        this.startState = startState;
        this.endState = endState;
    }

    @Generated
    public boolean isLooping() { return looping; }

    @Generated
    public float getBlendWeight() { return blendWeight; }

    @Generated
    public float getPhase() { return phase; }

    @Generated
    public Vector2f getMinBounds() { return minBounds; }

    @Generated
    public Vector2f getMaxBounds() { return maxBounds; }

    @Generated
    public Vector2f getVelocity() { return velocity; }

    @Generated
    public Random getRandom() { return random; }

    @Generated
    public AnimationState getCurrentState() { return currentState; }

    @Generated
    public AnimationLayer getBaseLayer() { return baseLayer; }

    @Generated
    public AnimationLayer getOverlayLayer() { return overlayLayer; }

    @Generated
    public AnimationLayer getAdditiveLayer() { return additiveLayer; }

    @Generated
    public PoseNode getPoseNode() { return poseNode; }

    @Generated
    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    @Generated
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Generated
    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    @Generated
    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    @Generated
    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Generated
    public void setElapsed(float elapsed) {
        this.elapsed = elapsed;
    }

    @Generated
    public void setDelay(float delay) {
        this.delay = delay;
    }

    @Generated
    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    @Generated
    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    @Generated
    public void setDamping(float damping) {
        this.damping = damping;
    }

    @Generated
    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    @Generated
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Generated
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Generated
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Generated
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Generated
    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    @Generated
    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    @Generated
    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    @Generated
    public void setDeceleration(float deceleration) {
        this.deceleration = deceleration;
    }

    @Generated
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    @Generated
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
