package fgm;

/**
 * Whether the client's own GUI scale (gui.ChunkScaleSampler's) is on; the zone editor turns it off
 * while it is open.
 */
public final class GuiFlags {
    public static boolean enabled = true;

    private GuiFlags() {
    }
}
