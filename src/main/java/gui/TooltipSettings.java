package gui;

import java.awt.Rectangle;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Where a screen's tooltips go and what they say ({@link TooltipRenderer}).
 */
public interface TooltipSettings {
    /** The tooltip's box on the screen for the mouse at x, y. */
    Rectangle getBounds(GuiScreen screen, int mouseX, int mouseY);

    /** The lines of the button's tooltip, for a box this wide; null when it has none. */
    String[] getLines(GuiButton button, int width);

    boolean isBorderEnabled();
}
