package gui;

/** An item entry of a box: the item's id (x), its metadata (y), the count (z) and the damage (height). */
public class BoxEntry {
    private final int x;
    private final int y;
    private final int z;
    private final int height;

    public BoxEntry(int x, int y, int z, int height) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getHeight() {
        return height;
    }
}
