package gui;

import cpw.mods.fml.client.registry.RenderingRegistry;

/** The render id the mod's wire blocks draw with (gui/PolarityWireBlock). */
public final class ModRenderers {
    public static final int RENDER_TYPE = RenderingRegistry.getNextAvailableRenderId();

    private ModRenderers() {
    }
}
