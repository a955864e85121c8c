package gui;

/** The fields of a panel block's data: facing (bits 0-1), upside down (bit 2), wall mounted (bit 3), model (bits 4-6). */
public final class BlockMeta {
    private BlockMeta() {
    }

    public static int getFacing(int metadata) {
        return metadata & 3;
    }

    public static int getUpsideDown(int metadata) {
        return (metadata >> 2) & 1;
    }

    public static int getWallMounted(int metadata) {
        return (metadata >> 3) & 1;
    }

    public static int getModel(int metadata) {
        return (metadata >> 4) & 7;
    }

    /** The panel block's reading of the same data: its side (bits 0-1), half (bit 2), inverted (bit 3), mode (bits 4-6) and flip (bit 7). */
    public static int getSide(int metadata) {
        return getFacing(metadata);
    }

    public static int getHalfBit(int metadata) {
        return getUpsideDown(metadata);
    }

    public static int getInvertBit(int metadata) {
        return getWallMounted(metadata);
    }

    public static int getMode(int metadata) {
        return getModel(metadata);
    }

    public static int getFlipBit(int metadata) {
        return (metadata >> 7) & 1;
    }
}
