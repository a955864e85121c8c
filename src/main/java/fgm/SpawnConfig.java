package fgm;
import java.util.Random;

import lombok.Generated;
import org.joml.Vector2f;
import gui.AnimationState;

public class SpawnConfig implements Configurable {

    private final AnimationState startState;

    private final AnimationState endState;

    private final AnimationState idleState;

    private final AnimationState hitState;

    private final AnimationState deathState;

    private final AnimationState spawnState;

    private final AnimationState attackState;

    private final AnimationState moveState;

    private final AnimationState loopState;

    private boolean visible;

    private boolean enabled;

    private boolean locked;

    private boolean looping;

    private boolean paused;

    private boolean reversed;

    private boolean active;

    private boolean flipped;

    private float speed;

    private float weight;

    private Vector2f offset;

    private Vector2f anchor;

    private Vector2f pivot;

    private Random random;

    private AnimationState currentState;

    private VectorProvider offsetProvider;

    private VectorProvider anchorProvider;

    private VectorProvider pivotProvider;

    private Sampler sampler;

    private static final float DEFAULT_MULTIPLIER = 1.6F;

    public SpawnConfig(AnimationState startState, AnimationState endState, AnimationState idleState,
            AnimationState hitState, AnimationState deathState, AnimationState spawnState,
            AnimationState attackState, AnimationState moveState, AnimationState loopState) {
        this.startState = startState;
        this.endState = endState;
        this.idleState = idleState;
        this.hitState = hitState;
        this.deathState = deathState;
        this.spawnState = spawnState;
        this.attackState = attackState;
        this.moveState = moveState;
        this.loopState = loopState;
    }

    @Generated
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Generated
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Generated
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Generated
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Generated
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Generated
    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    @Generated
    public void setActive(boolean active) {
        this.active = active;
    }

    @Generated
    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Generated
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Generated
    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Generated
    public void setOffset(Vector2f offset) {
        this.offset = offset;
    }

    @Generated
    public void setAnchor(Vector2f anchor) {
        this.anchor = anchor;
    }

    @Generated
    public void setPivot(Vector2f pivot) {
        this.pivot = pivot;
    }

    @Generated
    public void setRandom(Random random) {
        this.random = random;
    }

    @Generated
    public void setCurrentState(AnimationState currentState) {
        this.currentState = currentState;
    }

    @Generated
    public void setOffsetProvider(VectorProvider offsetProvider) {
        this.offsetProvider = offsetProvider;
    }

    @Generated
    public void setAnchorProvider(VectorProvider anchorProvider) {
        this.anchorProvider = anchorProvider;
    }

    @Generated
    public void setPivotProvider(VectorProvider pivotProvider) {
        this.pivotProvider = pivotProvider;
    }

    @Generated
    public void setSampler(Sampler sampler) {
        this.sampler = sampler;
    }
}
