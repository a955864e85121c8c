package fgm;

/** Reads a machine tile's state: the side it faces, its mode and whether it runs. */
public final class TileStateHelper {
    private TileStateHelper() {
    }

    public static Facing getFacing(MachineTile tile) {
        return tile.facing;
    }

    public static int getMode(MachineTile tile) {
        return tile.mode;
    }

    public static boolean isActive(MachineTile tile) {
        return tile.active;
    }
}
