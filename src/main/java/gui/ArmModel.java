package gui;

import org.joml.Vector3f;

/**
 * The pose of an arm that {@link ArmAnimator} sets: its swing progress (0 to 1) and the rotation
 * and position it writes.
 */
public class ArmModel {
    public float limbSwing;
    public final Vector3f rotation = new Vector3f();
    public final Vector3f position = new Vector3f();
}
