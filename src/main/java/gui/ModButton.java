package gui;

import net.minecraft.client.gui.GuiButton;

/**
 * A plain button of a ModScreen.
 */
public class ModButton extends GuiButton {
    public ModButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
