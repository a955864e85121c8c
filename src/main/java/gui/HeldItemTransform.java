package gui;

/** Where a held gun's model sits in the hand: its offset and scale along each axis. */
public class HeldItemTransform {
    private float offsetX, offsetY, offsetZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetZ() {
        return offsetZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleZ() {
        return scaleZ;
    }
}
