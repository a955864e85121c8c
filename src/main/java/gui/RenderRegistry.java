package gui;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.client.model.ModelRenderer;

/**
 * The client's shared render parts: the model part the particle kinds draw with (none until the
 * client sets one).
 */
public class RenderRegistry {
    public static ModelRenderer renderer;
    /** The registry of the connected blocks' render type (ConnectedBlockRenderer). */
    public static final RenderRegistry INSTANCE = new RenderRegistry();
    private int renderId = -1;

    /** The render type of the connected blocks, taken from Forge's on first use. */
    public int getRenderId() {
        if (renderId == -1) {
            renderId = RenderingRegistry.getNextAvailableRenderId();
        }
        return renderId;
    }
}
