package gui;

import org.lwjglx.opengl.GL11;

/**
 * The material of a model group's meshes: its texture and its mode (BLEND/TRANSPARENT draw in the
 * blended pass, DECAL/OVERLAY as decals, DOUBLE_SIDED/TWOSIDED/NO_CULL without culling; null for a
 * plain opaque material). apply binds its texture.
 */
public class Material {
	private final String mode;
	private final int textureId;

	public Material(String mode, int textureId) {
		this.mode = mode;
		this.textureId = textureId;
	}

	public String getMode() {
		return mode;
	}

	public void apply() {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	}
}
