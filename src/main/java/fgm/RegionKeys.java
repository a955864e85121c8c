package fgm;

/**
 * The key of the regions outlined now (BlockOutlineRenderer draws the visible regions of this key).
 */
public final class RegionKeys {
    public static String CURRENT_KEY = "";

    private RegionKeys() {
    }
}
