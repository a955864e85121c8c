package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.lwjglx.opengl.GL11;

/**
 * Binds and deletes 2D textures: by GL name, or a game texture by its location.
 */
public class GlTextures {

    public static void bindTexture(int textureId) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
    }

    public static void bind(ResourceLocation location) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(location);
    }

    public static void deleteTexture(int textureId) {
        GL11.glDeleteTextures(textureId);
    }
}
