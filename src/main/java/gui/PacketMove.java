package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.item.ItemStack;

/** Asks the server to move the stack from the open container (of that id) into the player's backpack. */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PacketMove implements IMessage {
    private int containerId;
    private ItemStack stack;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(containerId);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        containerId = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
    }
}
