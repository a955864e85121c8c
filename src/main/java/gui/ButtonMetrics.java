package gui;

import net.minecraft.client.gui.GuiButton;

/**
 * The size of a button on the screen, for hit tests.
 */
public final class ButtonMetrics {

    private ButtonMetrics() {
    }

    public static float getWidth(GuiButton button) {
        return button.width;
    }

    public static float getHeight(GuiButton button) {
        return button.height;
    }
}
