package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The no-argument constructor lets the receiving side create an empty message before fromBytes
 * fills it.
 */
@AllArgsConstructor
@NoArgsConstructor
public class ButtonTagMessage implements IMessage {

    NBTTagCompound tag;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tag = ByteBufUtils.readTag(buf);
    }
}
