/*
 * Forge network message carrying an NBT compound, page number, count and target string through a
 * Netty buffer.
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
 * The no-argument constructor lets the receiving side create an empty message before fromBytes
 * fills it.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CPacketAuctionSendItemTypeLots implements IMessage {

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
        // Reads must match toBytes in order and width (tag, 4-byte int, 8-byte long, UTF-8
        // string), or every later field is misaligned.
        this.nbt = ByteBufUtils.readTag(buf);
        this.page = buf.readInt();
        this.count = buf.readLong();
        this.target = ByteBufUtils.readUTF8String(buf);
    }

}
