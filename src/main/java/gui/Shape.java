package gui;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Immutable value for one drawable shape. Only the fields belonging to its type are set, and every
 * other numeric field stays 0.
 */
@Getter
@AllArgsConstructor
public class Shape {

    private final UUID uuid;
    private final ShapeType type;

    // Cuboid parameters
    private final double x;
    private final double y;
    private final double z;
    private final double width;
    private final double height;
    private final double depth;

    // Cylinder parameters
    private final double cylinderOffsetX;
    private final double cylinderOffsetY;
    private final double cylinderOffsetZ;
    private final double cylinderRadius;
    private final double cylinderHeight;
    private final double cylinderAngle;

    // Rotated rectangle parameters
    private final double pivotX;
    private final double pivotY;
    private final double pivotZ;
    private final double rotateAngleZ;
    private final double rotateWidth;
    private final double rotateHeight;
    private final double rotateDepth;
    private final double rotateAngle;

    // Color components
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    /**
     * colors must hold at least four entries, read as red, green, blue, alpha. A shorter array
     * throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    public static Shape cuboid(final UUID uuid,
                               final double x,
                               final double y,
                               final double z,
                               final double width,
                               final double height,
                               final double depth,
                               final float[] colors) {
        // The all-args constructor takes fields in declaration order, so reordering or adding a
        // field shifts every positional argument in these factories. The zeros fill the other
        // types' slots.
        return new Shape(uuid,
                ShapeType.CUBOID, x, y, z, width, height, depth, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, colors[0], colors[1], colors[2], colors[3]);
    }

    public static Shape cylinder(final UUID uuid,
                                 final double offsetX,
                                 final double offsetY,
                                 final double offsetZ,
                                 final double radius,
                                 final double height,
                                 final double angle,
                                 final float[] colors) {
        // height goes to cylinderHeight, not the cuboid height field, which stays 0.
        return new Shape(uuid,
                ShapeType.CYLINDER, 0, 0, 0, 0, 0, 0, offsetX, offsetY, offsetZ, radius, height, angle, 0, 0, 0, 0, 0, 0, 0, 0, colors[0], colors[1], colors[2], colors[3]);
    }

    public static Shape rotateRectangle(final UUID uuid,
                                        final double pivotX,
                                        final double pivotY,
                                        final double pivotZ,
                                        final double angleZ,
                                        final double width,
                                        final double height,
                                        final double depth,
                                        final double angle,
                                        final float[] colors) {
        // angleZ is stored as rotateAngleZ and angle as rotateAngle. width, height and depth go to
        // the rotate fields.
        return new Shape(uuid,
                ShapeType.ROTATE_RECTANGLE, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, pivotX, pivotY, pivotZ, angleZ, width, height, depth, angle, colors[0], colors[1], colors[2], colors[3]);
    }


}
