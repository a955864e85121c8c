package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@NoArgsConstructor
@AllArgsConstructor
public class TagMessage2 implements IMessage {
    /**
     * The whole payload is this one NBT tag, so toBytes and fromBytes must stay symmetric.
     */
    NBTTagCompound buttonId;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        buttonId = ByteBufUtils.readTag(buf);
    }
}
