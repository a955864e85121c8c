package gui;

import net.minecraft.client.gui.GuiScreen;

/** The screen shown while a connection is made: the connection's current message. */
public class ConnectionScreen extends GuiScreen {
    private String message = "";

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRendererObj, message, width / 2, height / 2, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
