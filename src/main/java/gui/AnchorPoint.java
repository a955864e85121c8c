/*
 * Defines nine named anchor positions on a rectangle as unit-square fractions: x runs 0 at the
 * left edge to 1 at the right, y runs 0 at the top to 1 at the bottom, and z is always 0. Callers
 * can pick a constant directly, iterate the fixed ordered array, or resolve one from a
 * case-insensitive name.
 */
package gui;

import org.joml.Vector3d;

import lombok.Getter;

public class AnchorPoint {
    /**
     * ┎───────┐
     * │ █     │
     * │       │
     * └───────┘
     */
    public static final Vector3d TOP_LEFT = new Vector3d(0, 0, 0);

    /**
     * ┌───────┐
     * │   █   │
     * │       │
     * └───────┘
     */
    public static final Vector3d TOP = new Vector3d(0.5, 0, 0);

    /**
     * ┌───────┐
     * │     █ │
     * │       │
     * └───────┘
     */
    public static final Vector3d TOP_RIGHT = new Vector3d(1, 0, 0);

    /**
     * ┌───────┐
     * │       │
     * │     █ │
     * └───────┘
     */
    public static final Vector3d RIGHT = new Vector3d(1, 1 / 2D, 0);

    /**
     * ┌───────┐
     * │       │
     * │       │
     * └─────█─┘
     */
    public static final Vector3d BOTTOM_RIGHT = new Vector3d(1, 1, 0);

    /**
     * ┌───────┐
     * │       │
     * │       │
     * └───█───┘
     */
    public static final Vector3d BOTTOM = new Vector3d(1 / 2D, 1, 0);

    /**
     * ┌───────┐
     * │       │
     * │       │
     * └─█─────┘
     */
    public static final Vector3d BOTTOM_LEFT = new Vector3d(0, 1, 0);

    /**
     * ┌───────┐
     * │       │
     * │ █     │
     * └───────┘
     */
    public static final Vector3d LEFT = new Vector3d(0, 1 / 2D, 0);

    /**
     * ┌───────┐
     * │       │
     * │   █   │
     * └───────┘
     */
    public static final Vector3d CENTER = new Vector3d(1 / 2D, 1 / 2D, 0);

    /**
     * Holds the same nine shared instances in a fixed order: corners and edges clockwise from
     * top-left, then CENTER last.
     */
    @Getter
    private static final Vector3d[] values = {
            TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, LEFT, CENTER, };

    /**
     * Lower-cases the name first, so "Bottom_Right" matches "bottom_right". Any name not listed
     * below returns TOP_LEFT, including "top_left" and the empty string. A null name throws
     * NullPointerException. The result is the shared constant itself, and JOML vectors are
     * mutable.
     */
    public static Vector3d fromName(String name) {
        switch (name.toLowerCase()) {
            default: return TOP_LEFT;
            case "top": return TOP;
            case "top_right": return TOP_RIGHT;
            case "right": return RIGHT;
            case "bottom_right": return BOTTOM_RIGHT;
            case "bottom": return BOTTOM;
            case "bottom_left": return BOTTOM_LEFT;
            case "left": return LEFT;
            case "center": return CENTER;
        }
    }
}
