/*
 * Holds one class-wide set of preview parameters as static fields, read and written through static
 * accessors that Lombok generates, so every caller shares and overwrites the same values, which
 * the setters store as given.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * Every member is static, so settings are reached as ShapeSettings.setPreviewX1(...) and similar,
 * with no instance.
 */
public class ShapeSettings {
    
    /**
     * Starts false, so the preview is off until a caller sets it; the generated boolean getter is
     * isPreviewVisible.
     */
    @Getter @Setter
    private static boolean previewVisible = false;
    
    @Getter @Setter
    private static ShapeType previewType = ShapeType.CUBOID;
    
    @Getter @Setter
    private static double previewX1 = 0;
    @Getter @Setter
    private static double previewY1 = 0;
    @Getter @Setter
    private static double previewZ1 = 0;
    @Getter @Setter
    private static double previewX2 = 0;
    @Getter @Setter
    private static double previewY2 = 0;
    @Getter @Setter
    private static double previewZ2 = 0;
    /**
     * Center, per-axis radii and bottom and top heights form a set of bounds separate from the two
     * corner points above.
     */
    @Getter @Setter
    private static double previewCenterX = 0;
    @Getter @Setter
    private static double previewCenterZ = 0;
    @Getter @Setter
    private static double previewRadiusX = 0;
    @Getter @Setter
    private static double previewRadiusZ = 0;
    @Getter @Setter
    private static double previewBottomY = 0;
    @Getter @Setter
    private static double previewTopY = 0;
    /**
     * Start and end points are a further pair, kept apart from the corners.
     */
    @Getter @Setter
    private static double previewStartX = 0;
    @Getter @Setter
    private static double previewStartY = 0;
    @Getter @Setter
    private static double previewStartZ = 0;
    @Getter @Setter
    private static double previewEndX = 0;
    @Getter @Setter
    private static double previewEndY = 0;
    @Getter @Setter
    private static double previewEndZ = 0;
    @Getter @Setter
    private static double previewWidth = 0;
    @Getter @Setter
    private static double previewHeight = 0;
    /**
     * Color is four float components.
     */
    @Getter @Setter
    private static float previewRed = 0f;
    /**
     * Starts at 1, unlike red and blue, which start at zero: the preview is green.
     */
    @Getter @Setter
    private static float previewGreen = 1f;
    @Getter @Setter
    private static float previewBlue = 0f;
    /**
     * The only field besides the green with a nonzero default.
     */
    @Getter @Setter
    private static float previewAlpha = 0.85f;
}
