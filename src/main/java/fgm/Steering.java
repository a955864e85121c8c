package fgm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import gui.SceneNode2;
import gui.Updatable;
import gui.PoseInterpolator;

public class Steering implements Updatable, Renderable {
    private final Random random = new Random(); // Random number generator
    private final Part motor; // Part motor
    private final Part brake; // Part brake
    private final Part gearbox; // Part gearbox
    private final Part engine; // Part engine
    private final SceneNode2 root; // Root node
    private final List<Child> children; // List of children
    private final Set<String> names; // Set of names
    private final List<Part> segments; // List of segments
    private Part current; // Current segment
    private Context target; // Target context
    private Vector2f forward; // Forward vector
    private Vector2f heading; // Heading vector
    private Vector2f perp; // Perpendicular vector
    private boolean turning; // Turning flag
    private float dotForward; // Dot product of forward vector
    private float dotSide; // Dot product of side vector
    public float speed = 0; // Speed
    public float turnRate = 0; // Turn rate
    public Part cursor; // Cursor

    public Steering(
            SceneNode2 root,
            List<Child> children,
            Part motor, Part brake, Part gearbox, Part engine,
            List<Part> segments,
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
    public void apply(Context context, double deltaTime) {
        this.target = context; // Remember the context

        // Set the input for each part
        motor.setInput(deltaTime);
        gearbox.setInput(deltaTime);
        brake.setInput(deltaTime);
        engine.setInput(deltaTime);

        // Feed each segment deltaTime scaled by the context's step size
        segments.forEach(child -> child.setInput(
                deltaTime * (20.0f / context.maxSpeed.stepSize * 2.0f)));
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
    public Node resolve() {
        // Before the first apply there is no context, so speed and turnRate stay unchanged.
        if (target == null) {
            // Without a context, return the motor frame
            return motor.createFrame();
        }

        // Compute the heading and steering
        computeHeading();
        computeSteering();

        // Blend brake and gearbox by side movement, then blend in the motor frame
        Node node = PoseInterpolator.blend(PoseInterpolator.blend(brake.createFrame(), gearbox.createFrame(), dotSide * 0.8f),
                motor.createFrame(), turnRate);

        // If the cursor is set, blend its frame over the named parts
        if (cursor != null) {
            // A zero-speed cursor is dropped, which ends the overlay; pickTarget sets the old
            // cursor to 0 when replacing it.
            if (cursor.getSpeed() == 0) {
                cursor = null;
            }else {
                node = PoseInterpolator.blendMasked(
                        node,
                        cursor.createFrame(),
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
        heading = new Vector2f((float) (target.x - target.prevX), (float) (target.z - target.prevZ));

        float angle = target.yaw;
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
        speed = PoseInterpolator.approach(speed, cursor != null && cursor.getSpeed() < cursor.getTrack().getDistance() * 0.8f ? 1.0f : 0.0f, 2.0f);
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
        Part newTarget;
        if (segments.size() == 1) {
            newTarget = segments.get(0);
        } else {
            newTarget = segments.get(random.nextInt(segments.size() - 1));
        }

        // If the cursor is set, keep it until it is far enough along
        if (cursor != null) {
            // A distance of 10 keeps the cursor until getSpeed reaches 8.
            if (cursor.getSpeed() < cursor.getTrack().getDistance() * 0.8f) {
                return;
            }
            cursor.setSpeed(0.0);
        }

        // Set the cursor to the new target
        cursor = newTarget;

        // Select the new cursor
        cursor.select();
    }

    /**
     * Render the blended node with the root and children.
     *
     * @param parent The render parameter.
     */
    @Override
    public void render(float parent) {
        Node blended = resolve();
        if (blended != null) {
            blended.render(root, new Matrix4f(), children);
        }
    }

    /**
     * Collect the children nodes from the blended node.
     *
     * @return The list of collected children.
     */
    public List<Child> collectChildren() {
        Node blended = resolve();
        if (blended != null) {
            // Render into a copy so the shared children list is not passed to render.
            List<Child> collected = new ArrayList<>(children);
            blended.render(root, new Matrix4f(), collected);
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
    public List<Child> getChildren() {
        return children;
    }

    /**
     * Does nothing.
     *
     * @param child The child to visit.
     * @param parent The parent matrix.
     */
    @Override
    public void visit(Child child, Matrix4f world, Matrix4f view, Matrix4f model, Matrix4f parent, Matrix4f rotation, float scale) {

    }
}
