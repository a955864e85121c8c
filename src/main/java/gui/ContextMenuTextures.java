package gui;

import fgm.TextureManager;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Binds a mob's texture: a game resource by domain and path, or a .dds texture of the mod by name. */
public final class ContextMenuTextures {
    private ContextMenuTextures() {
    }

    public static void bind(String domain, String path) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(new ResourceLocation(domain, path));
    }

    public static void bindDds(String name) {
        TextureManager.bindTexture(name);
    }
}
