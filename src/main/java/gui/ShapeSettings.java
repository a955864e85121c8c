package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * Every field is static, so Lombok generates static getters and setters, and the whole program
 * shares and overwrites one set of values.
 */
public class ShapeSettings {
    
    @Getter @Setter
    private static boolean enabled = false;
    
    @Getter @Setter
    private static ShapeType shape = ShapeType.CUBOID;
    
    @Getter @Setter
    private static double rotationY = 0;
    @Getter @Setter
    private static double sizeX = 0;
    @Getter @Setter
    private static double sizeY = 0;
    @Getter @Setter
    private static double sizeZ = 0;
    @Getter @Setter
    private static double scaleX = 0;
    @Getter @Setter
    private static double scaleY = 0;
    @Getter @Setter
    private static double damping = 0;
    @Getter @Setter
    private static double friction = 0;
    @Getter @Setter
    private static double drag = 0;
    @Getter @Setter
    private static double speed = 0;
    @Getter @Setter
    private static double texCoordV = 0;
    @Getter @Setter
    private static double normalY = 0;
    @Getter @Setter
    private static double tangentZ = 0;
    @Getter @Setter
    private static double vertexX = 0;
    @Getter @Setter
    private static double vertexExtra = 0;
    @Getter @Setter
    private static double deltaPos = 0;
    @Getter @Setter
    private static double boneSlot = 0;
    @Getter @Setter
    private static double boneSlotAlt = 0;
    @Getter @Setter
    private static double texCoordU = 0;
    @Getter @Setter
    private static double tangentW = 0;
    @Getter @Setter
    private static float offsetX = 0f;
    /**
     * Starts at 1, unlike the offsets, which start at zero.
     */
    @Getter @Setter
    private static float opacity = 1f;
    @Getter @Setter
    private static float offsetY = 0f;
    /**
     * The only field besides opacity with a nonzero default.
     */
    @Getter @Setter
    private static float threshold = 0.85f;
}
