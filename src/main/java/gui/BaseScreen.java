package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * Base of the mod's own screens: a host screen that keeps whether its button was pressed (reset
 * on init by the item menu), whether it is ready and its state, and the config it was made for,
 * if any (ConfigScreen); it tells whether the mouse is over a rectangle.
 */
public class BaseScreen extends GuiScreen {

    public boolean pressed;
    /** Set by a screen when it is done (the amount screen clears it on init). */
    public boolean ready;
    /** Where a screen's exchange stands (the amount screen sets 2 once its amount is confirmed). */
    public int state;
    protected Config config;

    public BaseScreen() {
    }

    public BaseScreen(Config config) {
        this.config = config;
    }

    /** Whether the mouse is in the rectangle (left and top edges inside). */
    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
