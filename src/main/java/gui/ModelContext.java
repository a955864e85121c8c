package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjglx.opengl.GL11;

/**
 * What a model layer draws with next: a plain colour (no texture) or a texture.
 */
public class ModelContext {
    private static final ModelContext instance = new ModelContext();

    public static ModelContext getInstance() {
        return instance;
    }

    /** The layer takes this colour (0xRRGGBB) and no texture. */
    public void setLayer(int color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
    }

    /** The layer takes this texture, untinted. */
    public void setLayer(ResourceLocation texture) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
    }
}
