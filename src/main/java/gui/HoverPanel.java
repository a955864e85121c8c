package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A panel of buttons shown over a slot (gui/SlotContextMenu hands it each click first): a left
 * click on one of its buttons presses it.
 */
public class HoverPanel {
    private final List<GuiButton> buttons = new ArrayList<>();

    public List<GuiButton> getButtons() {
        return buttons;
    }

    public void mouseClicked(int x, int y, int button) {
        if (button != 0) {
            return;
        }
        Minecraft mc = Minecraft.getMinecraft();
        for (GuiButton entry : new ArrayList<>(buttons)) {
            if (entry.mousePressed(mc, x, y)) {
                entry.func_146113_a(mc.getSoundHandler());
            }
        }
    }
}
