package gui;

public class Dimensions {

	public float width;
	public float height;
	/** Laid out compact: a button placed by ButtonPositioner sits 4 above the bottom. */
	public boolean compact;
	private static final String CLASS_TAG = "CL_00000159";

	public Dimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Returns a new instance and leaves this one unchanged; 100 by 50 becomes 80 by 30.
	 */
	public Dimensions scale() {
		return new Dimensions(width * 0.8f, height * 0.6f);
	}
}
