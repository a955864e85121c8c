package gui;

import org.lwjglx.opengl.GL13;

import fgm.Texture;

/**
 * Binds a loaded texture, on the active texture unit or on a given one (GL_TEXTURE0 + n), which is
 * left active.
 */
public class TextureBinder {
	public static void bind(Texture texture) {
		texture.bindTexture();
	}

	public static void bindToUnit(Texture texture, int unit) {
		GL13.glActiveTexture(unit);
		texture.bindTexture();
	}
}
