package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen that shows the player's armor: while it is open, ArmorItem draws the worn armor at
 * full light. Nothing opens it.
 */
public class ArmorPreviewScreen extends GuiScreen {
}
