package gui;

/**
 * How an entity is drawn this frame for a model layer (WoolModelRenderer): the colour its layer
 * takes and whether it sneaks.
 */
public class Pose {
    private final int color;
    private final boolean sneaking;
    /** Where a part is moved to and how it is scaled (fgm/GizmoButton). */
    public float posX, posY, posZ;
    public float scaleX = 1.0F, scaleY = 1.0F, scaleZ = 1.0F;

    public Pose(int color, boolean sneaking) {
        this.color = color;
        this.sneaking = sneaking;
    }

    /** The layer's colour, as 0xRRGGBB. */
    public int getColor() {
        return color;
    }

    public boolean isSneaking() {
        return sneaking;
    }
}
