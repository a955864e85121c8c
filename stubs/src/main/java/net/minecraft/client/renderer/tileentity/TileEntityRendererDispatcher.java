// Stand-in for Minecraft's TileEntityRendererDispatcher: the tile entity renderers by tile entity
// class, as FML's ClientRegistry binds them.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();
    public final Map<Class, TileEntitySpecialRenderer> mapSpecialRenderers = new HashMap<Class, TileEntitySpecialRenderer>();
}
