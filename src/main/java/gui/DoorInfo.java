package gui;

public class DoorInfo {
    public final int x;
    public final int y;
    public final int z;
    public final int offsetX;
    public final int offsetZ;
    public int height2;
    public boolean flag;
    private int counter;
    private static final String classId = "CL_00001630";

    public DoorInfo(int x, int y, int z, int offsetX, int offsetZ, int height2) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
        this.height2 = height2;
    }

    /**
     * Squared distance, so no square root is taken; a single coordinate gap above 46340 overflows
     * int.
     */
    public int distSq(int x, int y, int z) {
        int dx = x - this.x;
        int dy = y - this.y;
        int dz = z - this.z;
        return dx * dx + dy * dy + dz * dz;
    }

    // Squared distance to the point shifted by the x/z offset
    public int distSqOffset(int x, int y, int z) {
        int dx = x - this.x - this.offsetX;
        int dy = y - this.y;
        int dz = z - this.z - this.offsetZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Returns x shifted by offsetX, the same point distSqOffset measures to.
     */
    public int getX() {
        return this.x + this.offsetX;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z + this.offsetZ;
    }

    // True when the point lies on the side the x/z offset points to
    public boolean contains(int x, int y) {
        int dx = x - this.x;
        int dy = y - this.z;
        // Sign of a dot product with (offsetX, offsetZ), with the second argument matched against z;
        // boundary points count, e.g. offset (1, 0) at origin accepts (0, 5).
        return dx * this.offsetX + dy * this.offsetZ >= 0;
    }

    public void reset() {
        counter = 0;
    }

    public void increment() {
        counter++;
    }

    public int getCounter() {
        return counter;
    }
}
