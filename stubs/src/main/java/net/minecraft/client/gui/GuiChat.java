// Stand-in for Minecraft's GuiChat: the chat line being typed, drawn at the bottom of the screen. Return sends it
// as the player's chat (a line that begins with "/" is a command) and closes the screen; Back deletes a
// character; Escape closes the screen.
package net.minecraft.client.gui;

import org.lwjglx.input.Keyboard;

public class GuiChat extends GuiScreen {
    private final StringBuilder line = new StringBuilder();

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_RETURN) {
            if (line.toString().trim().length() > 0) {
                mc.thePlayer.sendChatMessage(line.toString().trim());
            }
            mc.displayGuiScreen(null);
        } else if (keyCode == Keyboard.KEY_BACK) {
            if (line.length() > 0) line.setLength(line.length() - 1);
        } else if (typedChar >= ' ' && typedChar != '\u007f' && typedChar != '\u00a7') {
            line.append(typedChar);
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        fontRendererObj.drawStringWithShadow(line.toString(), 4, height - 12, 0xE0E0E0);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
