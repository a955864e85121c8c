/*
 * Holds an immutable description of one colored shape (a cuboid, a cylinder or a rotated
 * rectangle) tagged with a UUID. Static factories set the type, fill that shape's parameter group,
 * zero the other groups and take four color components from an array. Readers use the generated
 * getters and should check the type first, because unused groups read as 0.
 */
package gui;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Lombok generates a getter per field and a public constructor taking all 26 fields in declaration
 * order, so reordering or adding fields shifts every positional argument in the factories below.
 */
@Getter
@AllArgsConstructor
public class Shape {

    private final UUID uuid;
    /**
     * Selects which parameter group holds real values; the other groups are 0.
     */
    private final ShapeType type;

    // Cuboid parameters
    private final double x1;
    private final double y1;
    private final double z1;
    private final double x2;
    private final double y2;
    private final double z2;

    // Cylinder parameters
    private final double centerX;
    private final double centerZ;
    private final double radiusX;
    private final double radiusZ;
    private final double bottomY;
    private final double topY;

    // Rotated rectangle parameters
    private final double startX;
    private final double startY;
    private final double startZ;
    private final double endX;
    private final double endY;
    private final double endZ;
    private final double width;
    private final double height;

    // Color components
    private final float colorRed;
    private final float colorGreen;
    private final float colorBlue;
    private final float colorAlpha;

    /**
     * colors needs at least four elements, read as red, green, blue and alpha; fewer throws
     * ArrayIndexOutOfBoundsException, null throws NullPointerException, and extra elements are
     * ignored.
     */
    public static Shape cuboid(final UUID uuid,
                               final double x1,
                               final double y1,
                               final double z1,
                               final double x2,
                               final double y2,
                               final double z2,
                               final float[] colors) {
        // The sixteen zeros cover the six cylinder and eight rotated rectangle fields.
        return new Shape(uuid,
                ShapeType.CUBOID, x1, y1, z1, x2, y2, z2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, colors[0], colors[1], colors[2], colors[3]);
    }

    /**
     * Keeps separate X and Z radii around the center plus a Y range; colors follow the same
     * four-element rule as cuboid.
     */
    public static Shape cylinder(final UUID uuid,
                                 final double centerX,
                                 final double centerZ,
                                 final double radiusX,
                                 final double radiusZ,
                                 final double bottomY,
                                 final double topY,
                                 final float[] colors) {
        // The cuboid corners stay 0.
        return new Shape(uuid,
                ShapeType.CYLINDER, 0, 0, 0, 0, 0, 0, centerX, centerZ, radiusX, radiusZ, bottomY, topY, 0, 0, 0, 0, 0, 0, 0, 0, colors[0], colors[1], colors[2], colors[3]);
    }

    /**
     * Both the cuboid and cylinder groups stay 0; colors must again hold at least four elements.
     */
    public static Shape rotateRectangle(final UUID uuid,
                                        final double startX,
                                        final double startY,
                                        final double startZ,
                                        final double endX,
                                        final double endY,
                                        final double endZ,
                                        final double width,
                                        final double height,
                                        final float[] colors) {
        // width is the rectangle's length across the line from start to end, height its height.
        return new Shape(uuid,
                ShapeType.ROTATE_RECTANGLE, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, startX, startY, startZ, endX, endY, endZ, width, height, colors[0], colors[1], colors[2], colors[3]);
    }


}
