package gui;

/**
 * What the decal renderer keeps between frames: a key for each scene node drawn, given back when
 * the node goes; and its culling, which keeps every entry (there is no view frustum here).
 */
public class DecalCache {
	private static int keys;

	/** Whether the entry is out of view. */
	public static boolean isCulled(DecalEntry entry) {
		return false;
	}

	/** A dropped node gives its key back. */
	public static void releaseKey() {
		if (keys > 0) {
			keys--;
		}
	}
}
