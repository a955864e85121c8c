/*
 * Packs an NBT compound, a boolean flag and a string into one Forge network message, writing and
 * reading the fields in the same order.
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
public class TagTextMessage implements IMessage {
    NBTTagCompound tag;
    boolean forceOpen;
    String text;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
        buf.writeBoolean(forceOpen);
        ByteBufUtils.writeUTF8String(buf, text);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must match the order toBytes wrote (tag, flag, text); reordering either method
        // breaks decoding.
        tag = ByteBufUtils.readTag(buf);
        forceOpen = buf.readBoolean();
        text = ByteBufUtils.readUTF8String(buf);
    }
}
