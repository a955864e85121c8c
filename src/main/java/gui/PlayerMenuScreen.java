package gui;

import net.minecraft.client.gui.GuiScreen;

/** A player menu screen that holds item lists and is told of the clicks on their rows. */
public class PlayerMenuScreen extends GuiScreen {
    /** A click on a row of that list. */
    public void onClick(int mouseX, int mouseY, int button, ItemListScreen list) {
    }
}
