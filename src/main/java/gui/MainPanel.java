package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The main panel of a tabbed screen part (gui/TabbedScreenPart): the buttons it holds, drawn in
 * order each frame.
 */
public class MainPanel {
    private final List<GuiButton> buttons = new ArrayList<>();

    public List<GuiButton> getButtons() {
        return buttons;
    }

    public void draw(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttons) {
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }
    }
}
