/*
 * Network message carrying an NBT compound, a page number, a count and a target string. Lombok
 * generates its accessors and both constructors, so the no-argument one lets the receiver create
 * an empty instance before fromBytes fills it.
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
public class CPacketAuctionSendItemNameLots implements IMessage {

    private NBTTagCompound nbt;
    private int page;
    private long count;
    private String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.nbt);
        buf.writeInt(this.page);
        buf.writeLong(this.count);
        ByteBufUtils.writeUTF8String(buf, this.target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the fields in the order toBytes writes them: tag, int, long, then UTF-8 string.
        // Reordering either method misaligns every later field.
        this.nbt    = ByteBufUtils.readTag(buf);
        this.page   = buf.readInt();
        this.count  = buf.readLong();
        this.target = ByteBufUtils.readUTF8String(buf);
    }

}
