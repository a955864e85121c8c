package gui;

/**
 * The scale of a part of a CustomNpc's model on each axis (1: its normal size).
 */
public class ModelPartConfig {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float scaleZ = 1.0F;

    /** The same scale across (x and z) and its own height. */
    public void setScale(float width, float height) {
        setScale(width, height, width);
    }

    public void setScale(float x, float y, float z) {
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
    }
}
