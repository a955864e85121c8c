package gui;

/**
 * The builder's transform gizmo: which transform it applies (NONE while it is off).
 */
public class TransformGizmo {
    public static TransformType mode = TransformType.NONE;
}
