package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/** One of CoreModule2's messages: an NBT tag, as its neighbours TagMessage2 and TagMessage6 carry. */
@NoArgsConstructor
@AllArgsConstructor
public class TagMessage7 implements IMessage {
    net.minecraft.nbt.NBTTagCompound tag;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tag = ByteBufUtils.readTag(buf);
    }
}
