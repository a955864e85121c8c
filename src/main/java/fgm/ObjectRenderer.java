package fgm;

/**
 * Draws the synced object groups (ClientObjectCache); refresh, after the groups change, has the
 * next frame take them again.
 */
public class ObjectRenderer {
    private static boolean dirty;

    public static void refresh() {
        dirty = true;
    }
}
