package gui;

import org.joml.Matrix4f;

/**
 * The decal being placed in the editor (DecalBuffers' preview): the model it shows, where (its
 * bounds at the hovered block, and the transform there), whether it shows and whether placing was
 * cancelled.
 */
public class DecalTemplate {
	private Box bounds;
	private String modelPath;
	private boolean visible = true;
	private boolean cancelled;
	private final Matrix4f transform = new Matrix4f();

	public void setBounds(Box bounds) {
		this.bounds = bounds;
		transform.translation((float) bounds.minX, (float) bounds.minY, (float) bounds.minZ);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setModelPath(String modelPath) {
		this.modelPath = modelPath;
	}

	public String getModelPath() {
		return modelPath;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Matrix4f getTransform() {
		return transform;
	}
}
