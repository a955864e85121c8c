package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The player's four quick slots: inventory slots 13 to 16 (quick slot n is slot 12 + n), which the
 * radial hotbar shows and the server uses on a SlotSelectPacket.
 */
public final class QuickSlots {

    private QuickSlots() {
    }

    /** The stack in the client player's inventory slot, or null with no player. */
    public static ItemStack getSlot(int slot) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        return player == null ? null : player.inventory.getStackInSlot(slot);
    }
}
