package fgm;

import net.minecraft.client.renderer.RenderHelper;

/**
 * The item lighting switch of the menus: ITEM turns the standard item lighting off after an
 * entity is drawn into a menu, GUI turns the menu's item lighting on.
 */
public final class LightingHelper {
    public static final int ITEM = 0;
    public static final int GUI = 1;

    private LightingHelper() {
    }

    public static void apply(int mode) {
        if (mode == GUI) {
            RenderHelper.enableGUIStandardItemLighting();
        } else {
            RenderHelper.disableStandardItemLighting();
        }
    }
}
