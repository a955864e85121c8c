package gui;

public class RenderSettings {
	private static float maxDistance;

	public static float getMaxDistance() {
		return maxDistance;
	}
}
