package fgm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import gui.TransformNode;
import gui.Animated;
import gui.AnimationState;
import gui.EntityState;
import gui.Keyframe;
import gui.PoseInterpolator;
import net.minecraft.entity.Entity;

public class Steering implements Animated, PoseRenderer {
    private final Random random = new Random(); // Random number generator
    private final AnimationState motor; // AnimationState motor
    private final AnimationState brake; // AnimationState brake
    private final AnimationState gearbox; // AnimationState gearbox
    private final AnimationState engine; // AnimationState engine
    private final TransformNode root; // Root node
    private final List<EntityState> children; // List of children
    private final Set<String> names; // Set of names
    private final List<AnimationState> segments; // List of segments
    private AnimationState current; // Current segment
    private Entity target; // Target context
    private Vector2f forward; // Forward vector
    private Vector2f heading; // Heading vector
    private Vector2f perp; // Perpendicular vector
    private boolean turning; // Turning flag
    private float dotForward; // Dot product of forward vector
    private float dotSide; // Dot product of side vector
    public float speed = 0; // Speed
    public float turnRate = 0; // Turn rate
    public AnimationState cursor; // Cursor

    public Steering(
            TransformNode root,
            List<EntityState> children,
            AnimationState motor, AnimationState brake, AnimationState gearbox, AnimationState engine,
            List<AnimationState> segments,
            Set<String> names) {
        this.root = root;
        this.children = children;
        this.motor = motor;
        this.brake = brake;
        this.gearbox = gearbox;
        this.engine = engine;
        this.segments = segments;
        this.names = names;
        // Requires at least one segment; an empty list throws here.
        this.current = segments.get(0); // Set current segment to first segment
    }

    /**
     * Clamp a value to the range [0, 1].
     *
     * @param value The value to clamp.
     * @return The clamped value.
     */
    public static float clamp(float value) {
        // NaN passes through unchanged.
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    /**
     * Apply the steering to the context.
     *
     * @param context The context to apply the steering to.
     * @param deltaTime The change in time.
     */
    public void apply(Entity context, double deltaTime) {
        this.target = context; // Remember the context

        // Set the input for each part
        motor.update(deltaTime);
        gearbox.update(deltaTime);
        brake.update(deltaTime);
        engine.update(deltaTime);

        // Feed each segment deltaTime scaled by the context's step size
        segments.forEach(child -> child.update(
                deltaTime * (20.0f / context.stepHeight * 2.0f)));
    }

    /**
     * Does nothing.
     * @param deltaTime time since last update
     */
    @Override
    public void update(double deltaTime) {

    }

    /**
     * Resolve the node for the update.
     *
     * @return The resolved node.
     */
    @Override
    public Keyframe getState() {
        // Before the first apply there is no context, so speed and turnRate stay unchanged.
        if (target == null) {
            // Without a context, return the motor frame
            return motor.getState();
        }

        // Compute the heading and steering
        computeHeading();
        computeSteering();

        // Blend brake and gearbox by side movement, then blend in the motor frame
        Keyframe node = PoseInterpolator.blend(PoseInterpolator.blend(brake.getState(), gearbox.getState(), dotSide * 0.8f),
                motor.getState(), turnRate);

        // If the cursor is set, blend its frame over the named parts
        if (cursor != null) {
            // A zero-speed cursor is dropped, which ends the overlay; pickTarget sets the old
            // cursor to 0 when replacing it.
            if (cursor.getTime() == 0) {
                cursor = null;
            }else {
                node = PoseInterpolator.blendMasked(
                        node,
                        cursor.getState(),
                        speed,
                        names);
            }
        }

        return node;
    }

    /**
     * Compute the heading vectors.
     */
    private void computeHeading() {
        // Displacement since the previous position in the x-z plane; it is zero when the context
        // has not moved.
        heading = new Vector2f((float) (target.posX - target.prevPosX), (float) (target.posZ - target.prevPosZ));

        float angle = target.rotationYaw;
        // Yaw is in degrees; yaw 0 gives (0, 1) and yaw 90 gives about (-1, 0).
        forward = new Vector2f((float) -Math.sin(Math.toRadians(angle)), (float) Math.cos(Math.toRadians(angle)));
        // Forward rotated by 90 degrees; for yaw 0 this is about (-1, 0).
        perp = new Vector2f((float) -Math.sin(Math.toRadians(angle + 90)), (float) Math.cos(Math.toRadians(angle + 90)));

        // Check whether the context moved since the previous position
        turning = heading.lengthSquared() > 0.0001f;

        // Compute the dot product of the forward and side vectors
        dotForward = heading.length() == 0 || Math.abs(dotSide) > 0.25 ? 0 : heading.normalize().dot(forward.normalize());
        // Gated by the dotForward just computed; the absolute value keeps it in [0, 1] whichever
        // side the motion leans to.
        dotSide = heading.length() == 0 || Math.abs(dotForward) > 0.25 ? 0 : Math.abs(heading.normalize().dot(perp.normalize()));
    }

    /**
     * Compute the steering vectors.
     */
    private void computeSteering() {
        // The overlay weight eases toward 1 while the cursor is under 80% of its track distance,
        // then back toward 0.
        speed = PoseInterpolator.approach(speed, cursor != null && cursor.getTime() < cursor.getAnimation().getDuration() * 0.8f ? 1.0f : 0.0f, 2.0f);
        // The motor frame's weight eases toward 1 while the context stands still and toward 0
        // while it moves.
        turnRate = PoseInterpolator.approach(turnRate, turning ? 0.0f : 1.0f, 3.0f);
    }

    /**
     * Pick a new target for the steering.
     */
    public void pickTarget() {
        if (segments.isEmpty()) {
            // If segments is empty, return
            return;
        }

        // Pick a new target
        AnimationState newTarget;
        if (segments.size() == 1) {
            newTarget = segments.get(0);
        } else {
            newTarget = segments.get(random.nextInt(segments.size()));
        }

        // If the cursor is set, keep it until it is far enough along
        if (cursor != null) {
            // A distance of 10 keeps the cursor until getSpeed reaches 8.
            if (cursor.getTime() < cursor.getAnimation().getDuration() * 0.8f) {
                return;
            }
            cursor.setTime(0.0);
        }

        // Set the cursor to the new target
        cursor = newTarget;

        // Select the new cursor
        cursor.start();
    }

    /**
     * Render the blended node with the root and children.
     *
     * @param parent The render parameter.
     */
    @Override
    public void render(float parent) {
        Keyframe blended = getState();
        if (blended != null) {
            blended.applyTransforms(root, new Matrix4f(), children);
        }
    }

    /**
     * Collect the children nodes from the blended node.
     *
     * @return The list of collected children.
     */
    public List<EntityState> collectChildren() {
        Keyframe blended = getState();
        if (blended != null) {
            // Render into a copy so the shared children list is not passed to render.
            List<EntityState> collected = new ArrayList<>(children);
            blended.applyTransforms(root, new Matrix4f(), collected);
            return collected;
        }
        return Collections.emptyList();
    }

    /**
     * Get the list of children.
     *
     * @return The list of children.
     */
    @Override
    public List<EntityState> getChildren() {
        return children;
    }

    /**
     * Does nothing.
     *
     * @param child The child to visit.
     * @param parent The parent matrix.
     */
    @Override
    public void visit(EntityState child, Matrix4f world, Matrix4f view, Matrix4f model, Matrix4f parent, Matrix4f rotation, float scale) {

    }
}
