/*
 * Network message carrying an NBT compound, a page number, a long count and a target string.
 * Lombok generates the accessors, equality, toString and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import net.minecraft.nbt.NBTTagCompound;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CPacketAuctionSendBettorLots implements IMessage {

    private NBTTagCompound nbt;
    private int page;
    private long count;
    private String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf,nbt);
        buf.writeInt(page);
        buf.writeLong(count);
        ByteBufUtils.writeUTF8String(buf,target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields must be read in the same order toBytes writes them: tag, int, long, then UTF-8
        // string. Otherwise later values come from the wrong bytes.
        nbt = ByteBufUtils.readTag(buf);
        page = buf.readInt();
        count = buf.readLong();
        target = ByteBufUtils.readUTF8String(buf);
    }
}
