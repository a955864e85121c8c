/*
 * Holds scene state: eight TransformNode references, three node lists, three string sets and an
 * AxisAlignedBB, all fixed at construction, plus a per-instance SlopeVisualization and float and
 * boolean values read through hand-written getters. Lombok generates the constructor and the
 * getters for the final fields.
 */
package fgm;

import java.util.List;
import java.util.Random;
import java.util.Set;

import lombok.Getter;
import gui.TransformNode;
import net.minecraft.util.AxisAlignedBB;

/**
 * Lombok builds a constructor taking only the final fields, in declaration order, root through
 * bounds: fifteen parameters. Fields with initializers, such as random and slopeViz, are not
 * parameters.
 */
@lombok.RequiredArgsConstructor
public class ModelEditorState implements Scene {
    @Getter
    private final TransformNode root;
    @Getter
    private final TransformNode anchor;
    @Getter
    private final TransformNode pivot;
    @Getter
    private final TransformNode origin;
    @Getter
    private final TransformNode cursor;
    @Getter
    private final TransformNode focus;
    @Getter
    private final TransformNode marker;
    @Getter
    private final TransformNode target;
    /**
     * The generated getter returns this same list instance, so changes a caller makes to it are
     * seen through this state.
     */
    @Getter
    private final List<TransformNode> nodes;
    @Getter
    private final List<TransformNode> links;
    @Getter
    private final List<TransformNode> branches;
    @Getter
    private final Set<String> names;
    @Getter
    private final Set<String> tags;
    @Getter
    private final Set<String> labels;
    @Getter
    private final AxisAlignedBB bounds;
    private Random random = new Random();
    private static final float SCALE_FACTOR = 1.6f;
    /**
     * Each instance creates its own SlopeVisualization, which is not passed in through the
     * constructor.
     */
    private SlopeVisualization slopeViz = new SlopeVisualization();
    private float speed, timeout, radius, height, width, depth, offsetX, offsetY, offsetZ;
    private float gravity, friction, mass, damping, spin, drift, lift, push;
    /**
     * Only enabled and visible start true; the other flags start false, as the floats above start
     * at zero.
     */
    private boolean enabled = true, visible = true, locked, hidden, active, loaded, dirty, ready;

    public SlopeVisualization getSlopeViz() {
        return slopeViz;
    }

    public float getSpeed() {
        return speed;
    }

    public float getTimeout() {
        return timeout;
    }

    public float getRadius() {
        return radius;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public float getDepth() {
        return depth;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetZ() {
        return offsetZ;
    }

    public float getGravity() {
        return gravity;
    }

    public float getFriction() {
        return friction;
    }

    public float getMass() {
        return mass;
    }

    public float getDamping() {
        return damping;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getSpin() {
        return spin;
    }

    public float getDrift() {
        return drift;
    }

    public float getLift() {
        return lift;
    }

    public float getPush() {
        return push;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isReady() {
        return ready;
    }
}
