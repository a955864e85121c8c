package gui;

/**
 * The entity renderer that owns a layer: draws its model for the given state.
 */
public interface RenderOwner {
	void renderModel(LayerState state, float partialTicks);
}
