/*
 * Network message pairing an NBT compound with a string: toBytes writes the tag and then the
 * string, and fromBytes reads them back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Packet carrying a note tag and its target string.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CPacketNoteSync implements IMessage {
    private NBTTagCompound note;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, note);
        ByteBufUtils.writeUTF8String(buf, target);

    }


    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must mirror the write order in toBytes, tag first, or the string would be parsed
        // from the tag's bytes.
        note = ByteBufUtils.readTag(buf);
        target = ByteBufUtils.readUTF8String(buf);
    }
}
