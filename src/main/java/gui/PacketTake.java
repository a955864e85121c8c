package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.item.ItemStack;

/** Asks the server to take the stack from the player's backpack into the open container (of that id). */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PacketTake implements IMessage {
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
