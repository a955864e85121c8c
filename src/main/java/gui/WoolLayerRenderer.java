/*
 * Moves a layer along z by a fraction of the model height, then lets the base layer renderer draw
 * it.
 */
package gui;

import org.lwjglx.opengl.GL11;

public class WoolLayerRenderer extends LayerRenderer {
	public WoolLayerRenderer(RenderOwner renderer, float size) {
		super(renderer, size);
	}

	@Override
	protected void renderLayer(LayerState state, float partialTicks) {
		// For example, a model height of 2 gives a shift of about 0.24 units.
		GL11.glTranslatef(0.0F, 0.0F, 0.120000005F * state.model.height);
		super.renderLayer(state, partialTicks);
	}
}
