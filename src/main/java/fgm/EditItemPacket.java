package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** An item edited in the item editor, sent to the server: the stack (its tag holds the edits), the inventory slot and the count. */
@AllArgsConstructor
@NoArgsConstructor
public class EditItemPacket implements IMessage {
    ItemStack item;
    int slot;
    int count;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, item);
        buf.writeInt(slot);
        buf.writeInt(count);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        item = ByteBufUtils.readItemStack(buf);
        slot = buf.readInt();
        count = buf.readInt();
    }

    /** On the server: puts the edited stack, count items of it, into the sender's inventory slot. */
    public static class Handler implements IMessageHandler<EditItemPacket, IMessage> {
        @Override
        public IMessage onMessage(EditItemPacket message, MessageContext ctx) {
            EntityPlayer player = ctx.getServerHandler().playerEntity;
            if (!player.capabilities.isCreativeMode && !player.canCommandSenderUseCommand(2, "give")) {
                return null;
            }
            if (message.item != null && message.slot >= 0 && message.slot < player.inventory.getSizeInventory()
                    && message.count > 0 && message.count <= player.inventory.getInventoryStackLimit()) {
                ItemStack stack = message.item.copy();
                stack.stackSize = message.count;
                player.inventory.setInventorySlotContents(message.slot, stack);
            }
            return null;
        }
    }
}
