package gui;

/** What a face of a block is drawn with: the region of the block texture its quads map into. */
public class BlockEntry {
    public final float minU;
    public final float minV;
    public final float maxU;
    public final float maxV;

    public BlockEntry(float minU, float minV, float maxU, float maxV) {
        this.minU = minU;
        this.minV = minV;
        this.maxU = maxU;
        this.maxV = maxV;
    }

    /** The texture u of the fraction (0 to 1) across the region. */
    public float getU(float fraction) {
        return minU + (maxU - minU) * fraction;
    }

    public float getV(float fraction) {
        return minV + (maxV - minV) * fraction;
    }
}
