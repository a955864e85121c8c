package gui;

import org.lwjglx.opengl.GL11;

/**
 * Draws lines in the world with immediate GL: begin with a GL primitive mode, then a colour and
 * vertices, then end.
 */
public class LineDrawer {
	public static final LineDrawer INSTANCE = new LineDrawer();

	public void begin(int mode) {
		GL11.glBegin(mode);
	}

	public void vertex(double x, double y, double z) {
		GL11.glVertex3d(x, y, z);
	}

	/** The colour of the vertices that follow, as ARGB. */
	public void color(int argb) {
		GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
	}

	public void end() {
		GL11.glEnd();
	}
}
