package gui;

/** Bounds of the flood fills (VoxelFloodFill). */
public final class Limits {
    /** The most blocks one fill takes in. */
    public static int maxSize = 64;

    private Limits() {
    }
}
