package gui;

import org.lwjglx.opengl.GL11;

/**
 * Slim set of methods that interact with the GL state as needed to display glyphs to the viewport
 *
 *
 */
public class GlTextHelper
{

	/**
	 * Setup hook; does nothing
	 */
	public static void setup()
	{
	}

	/**
	 * Draw the label on the viewport at the given coordinates
	 *
	 * @param text
	 * @param x
	 * @param y
	 * @param scale
	 * @param font
	 * @param color
	 */
	public static void drawText(String text,
			float x,
			float y,
			float scale,
			CustomFontRenderer font,
			Color color)
	{
		// save current state
		GL11.glPushMatrix();

		// initialize world space
		GL11.glTranslatef(x, y, 0f);
		// Translating before scaling keeps x and y in unscaled screen units.
		GL11.glScalef(scale, scale, 1f);

		// draw text from origin
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		font.drawString(text, 0f, 0f, color.toArgb());
		// Reset to opaque white so later drawing is not tinted.
		GL11.glColor4f(1f, 1f, 1f, 1f);
		// glPopMatrix restores only the matrix, so blending is switched off by hand.
		GL11.glDisable(GL11.GL_BLEND);

		// restore previous state
		GL11.glPopMatrix();
	}

}
