package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The host button a WrappedButton stands on: it keeps the bounds and draws through the host
 * GuiButton for the wrapper that made it.
 */
public class ButtonDelegate extends GuiButton {

    private final WrappedButton owner;

    public ButtonDelegate(WrappedButton owner, int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
        this.owner = owner;
    }

    public WrappedButton getOwner() {
        return owner;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
    }

    public int getX() {
        return xPosition;
    }

    public int getY() {
        return yPosition;
    }

    public int getWidth() {
        return width;
    }
}
