package gui;

public class Fog {
	private float end;
	private float red;
	private float green;
	private float blue;

	public float getEnd() {
		return end;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}
}
