package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen of the client, the client's click GUI, that the GUI scale keeps at 1 (ChunkScaleSampler names it);
 * no line gives it contents or opens it.
 */
public class ClickGuiScreen extends GuiScreen {
}
