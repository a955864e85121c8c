package gui;

/** A block position in a world. */
public class Position {
    public final int x;
    public final int y;
    public final int z;

    public Position(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A position at height y only, as ButtonPositioner gives a button's. */
    public static Position of(int y) {
        return new Position(0, y, 0);
    }
}
