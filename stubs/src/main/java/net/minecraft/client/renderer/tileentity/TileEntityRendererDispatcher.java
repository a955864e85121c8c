// Stand-in for Minecraft's TileEntityRendererDispatcher: the tile entity renderers by tile entity
// class, as FML's ClientRegistry binds them.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();
    public final Map<Class, TileEntitySpecialRenderer> mapSpecialRenderers = new HashMap<Class, TileEntitySpecialRenderer>();
    /** The texture manager of the frame being drawn; null until a frame sets it. */
    public TextureManager field_147553_e;

    public FontRenderer getFontRenderer() {
        return Minecraft.getMinecraft().fontRenderer;
    }
}
