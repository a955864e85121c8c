package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * On the server: the player uses the item in the quick slot it picked (inventory slot 12 + n), as a
 * right click would; a stack used up leaves the slot empty. Slots other than 1 to 4 are ignored.
 */
public class SlotSelectHandler implements IMessageHandler<SlotSelectPacket, IMessage> {

    @Override
    public IMessage onMessage(SlotSelectPacket message, MessageContext ctx) {
        if (message.slot < 1 || message.slot > 4) {
            return null;
        }
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        int index = 12 + message.slot;
        ItemStack stack = player.inventory.getStackInSlot(index);
        if (stack != null) {
            ItemStack used = stack.getItem().onItemRightClick(stack, player.worldObj, player);
            player.inventory.setInventorySlotContents(index, used == null || used.stackSize <= 0 ? null : used);
        }
        return null;
    }
}
