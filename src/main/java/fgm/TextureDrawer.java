package fgm;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import gui.Drawer;

/**
 * Draws a texture of width by height, times the scale, centred on half of the given point (the
 * player menu's slots are placed at (screen size - offset) / 2).
 */
public final class TextureDrawer {
    private TextureDrawer() {
    }

    public static void drawTexturedRect(int width, int height, float scale, int x, int y, ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
        Drawer.drawTexture((x - width * scale) / 2.0F, (y - height * scale) / 2.0F, width * scale, height * scale);
    }
}
