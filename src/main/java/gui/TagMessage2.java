/*
 * A network message carrying one NBTTagCompound; toBytes writes it with ByteBufUtils and fromBytes
 * reads it back into the field. Lombok generates the no-argument constructor used for decoding and
 * an all-arguments constructor.
 */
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
    NBTTagCompound tag;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        tag = ByteBufUtils.readTag(buf);
    }
}
