/*
 * A network message that carries an NBT compound, a page number, a long count and a target string.
 * Lombok generates accessors and both constructors, so an empty instance can be filled by
 * fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CPacketAuctionSendCommonLots implements IMessage {
    private NBTTagCompound nbt;
    private int page;
    private long count;
    private String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, nbt);
        buf.writeInt(page);
        buf.writeLong(count);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the same order and types as toBytes, or every later field is read from
        // the wrong bytes.
        nbt = ByteBufUtils.readTag(buf);
        page = buf.readInt();
        count = buf.readLong();
        target = ByteBufUtils.readUTF8String(buf);
    }
}
