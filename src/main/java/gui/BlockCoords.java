package gui;

/** A block's place. */
public class BlockCoords {
    public final int x, y, z;

    public BlockCoords(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
