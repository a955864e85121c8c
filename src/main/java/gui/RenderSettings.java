package gui;

public class RenderSettings {
	private static float maxDistance;
	/** Whether models are drawn with their detail maps (the video settings' high quality). */
	public static boolean highQuality;

	public static float getMaxDistance() {
		return maxDistance;
	}
}
