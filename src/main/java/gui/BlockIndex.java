package gui;

/**
 * A block's index in its chunk: y above the 16 x 16 column index, so the low 8 bits are the
 * column (z * 16 + x of the block within the chunk).
 */
public final class BlockIndex {
    private BlockIndex() {
    }

    public static long getIndex(int x, int y, int z) {
        return ((long) y << 8) | ((z & 15) << 4) | (x & 15);
    }
}
