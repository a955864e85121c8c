package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/**
 * The client proxy's render handler on both buses: after the world is drawn, the name plates
 * (NameplateRenderer) are drawn over it (gui.RenderHandler is the tile-entity visitor, another
 * thing).
 */
public class RenderHandler {
    private final Context context = new Context();

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        NameplateRenderer.renderAll(event.partialTicks, context);
    }
}
