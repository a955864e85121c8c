/*
 * Item renderer whose transform step is a fixed OpenGL translation for tools.
 */
package gui;

import org.lwjglx.opengl.GL11;

public class ToolRenderer extends ItemRendererBase {
	public ToolRenderer(int index, RendererConfig config) {
		super(index, config);
	}

	@Override
	public void applyTransform() {
		GL11.glTranslatef(0.03F, -0.4F, 0.08F);
	}

}
