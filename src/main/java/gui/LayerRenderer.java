package gui;

import org.lwjglx.opengl.GL11;

/**
 * A layer drawn over an entity's model: its owner draws the model again, scaled by the layer's size.
 */
public abstract class LayerRenderer {
	protected final RenderOwner renderer;
	protected final float size;

	public LayerRenderer(RenderOwner renderer, float size) {
		this.renderer = renderer;
		this.size = size;
	}

	protected void renderLayer(LayerState state, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glScalef(size, size, size);
		renderer.renderModel(state, partialTicks);
		GL11.glPopMatrix();
	}
}
