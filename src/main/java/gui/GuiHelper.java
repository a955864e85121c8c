package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/** Hands a click to a button: a button under the mouse plays its press sound and is pressed. */
public final class GuiHelper {
    private GuiHelper() {
    }

    public static boolean handleClick(GuiButton button, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.getMinecraft();
        if (button.mousePressed(mc, mouseX, mouseY)) {
            button.func_146113_a(mc.getSoundHandler());
            return true;
        }
        return false;
    }
}
