package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen of list panels: drawCartPanel draws a panel's box and gives the top of its content;
 * pressed is the screen's latch of a held mouse button.
 */
public class GuiBase extends GuiScreen {
    protected boolean pressed;

    /** Draws the panel's box at (x, y), width by height; returns where its rows start. */
    public int drawCartPanel(int mouseX, int mouseY, int x, int y, int width, int height) {
        drawGradientRect(x, y, x + width, y + height, 0xC0101010, 0xD0101010);
        return y + 4;
    }
}
