package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * A part of a component screen, made for the screen that holds it.
 */
public class ScreenComponent {
    protected final GuiScreen screen;

    public ScreenComponent(GuiScreen screen) {
        this.screen = screen;
    }

    public GuiScreen getScreen() {
        return screen;
    }
}
