package gui;

public class RenderSettings {
	private static float maxDistance;
	/** Whether models are drawn with their detail maps (the video settings' high quality). */
	public static boolean highQuality;
	/** Whether decals near the player are drawn at the decal renderer's scale. */
	public static boolean decalScaling;

	private static final RenderSettings INSTANCE = new RenderSettings();
	/** The material every decal is drawn with (a MaterialRef skips the per-entry checks); null for each its own. */
	public Object material;

	public static RenderSettings getInstance() {
		return INSTANCE;
	}

	public static float getMaxDistance() {
		return maxDistance;
	}
}
