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
}
