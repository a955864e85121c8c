package gui;

public class ItemRendererBase {
	public final int index;
	public final RendererConfig config;

	public ItemRendererBase(int index, RendererConfig config) {
		this.index = index;
		this.config = config;
	}

	public void applyTransform() {
	}
}
