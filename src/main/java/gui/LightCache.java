package gui;

/**
 * The light values (0 to 16) of the four blocks around each face corner, and whether the block at
 * that corner is a full block; SmoothLighting reads them.
 */
public class LightCache {

    private final int[][] light = new int[Corner.values().length][4];
    private final boolean[] fullBlock = new boolean[Corner.values().length];

    public int get(Corner corner, int index) {
        return light[corner.ordinal()][index];
    }

    public boolean isFullBlock(Corner corner) {
        return fullBlock[corner.ordinal()];
    }
}
