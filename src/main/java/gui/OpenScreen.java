package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen that opens the item of an inventory slot (gui/SlotContextMenu opens it): the slot is
 * set before it opens; ready is set once it is laid out.
 */
public class OpenScreen extends GuiScreen {
    public static boolean ready;
    public static int slot;

    @Override
    public void initGui() {
        super.initGui();
        ready = true;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
