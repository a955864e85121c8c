package gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A part of a component screen, made for the screen that holds it.
 */
public class ScreenComponent {
    protected final GuiScreen screen;
    /** The index of the tab the part shows (gui/TabbedScreenPart). */
    protected int selectedTab;

    public ScreenComponent(GuiScreen screen) {
        this.screen = screen;
    }

    public GuiScreen getScreen() {
        return screen;
    }

    /** Adds the buttons of the selected tab to the screen; a plain part has none. */
    protected void initButtons() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    public void actionPerformed(GuiButton button) {
    }
}
