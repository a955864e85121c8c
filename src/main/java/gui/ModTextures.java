package gui;

import net.minecraft.util.ResourceLocation;

/** The mod's block textures that its renderers bind (the files are not shipped: blank). */
public final class ModTextures {
    public static final ResourceLocation pedestal = new ResourceLocation("starwars", "textures/blocks/pedestal.png");
    public static final ResourceLocation coin = new ResourceLocation("starwars", "textures/blocks/coin.png");

    private ModTextures() {
    }
}
