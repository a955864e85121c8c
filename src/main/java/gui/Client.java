package gui;

import net.minecraft.client.renderer.RenderHelper;

/**
 * The GL state a widget of the element tree draws its item in (gui/ItemSlotWidget): setup turns the
 * GUI item lighting on and cleanup turns it off; rendering is marked off while the widget draws.
 */
public final class Client {
    private static boolean renderEnabled = true;

    private Client() {
    }

    public static void setup() {
        RenderHelper.enableGUIStandardItemLighting();
    }

    public static void cleanup() {
        RenderHelper.disableStandardItemLighting();
    }

    public static void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
    }
}
