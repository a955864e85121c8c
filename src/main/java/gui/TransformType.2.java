package gui;

/**
 * The Enum TransformType.
 */
public enum TransformType {

    /**
     * None.
     */
    NONE,
    /**
     * Position.
     */
    POSITION,
    /**
     * Scale.
     */
    SCALE,
    /**
     * Rotation.
     */
    ROTATION
}
