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

    /** The permission to use the mod's admin blocks (a stick on a button). */
    public static final String USE_PERMISSION = "fgm.blocks.use";

    /** Whether the player may do what the permission names (an operator's level 2). */
    public static boolean canUse(net.minecraft.entity.player.EntityPlayer player, String permission) {
        return player.canCommandSenderUseCommand(2, permission);
    }

    /** The permission to write into a book block's book. */
    public static final String EDIT_BOOK = "fgm.books.edit";
}
