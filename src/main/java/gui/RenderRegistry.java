package gui;

import net.minecraft.client.model.ModelRenderer;

/**
 * The client's shared render parts: the model part the particle kinds draw with (none until the
 * client sets one).
 */
public class RenderRegistry {
    public static ModelRenderer renderer;
}
