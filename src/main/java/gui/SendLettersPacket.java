/*
 * Network message that carries an NBT tag, a page, a count and a target string. fromBytes must
 * read the four fields in the same order and with the same widths that toBytes writes them (tag,
 * int, long, UTF-8 string). A mismatch shifts every later field.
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
 * Lombok generates the accessors, equals and hashCode, plus a no-argument and an all-fields
 * constructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendLettersPacket implements IMessage {
    private NBTTagCompound nbt;
    private int page;
    private long count;
    private String target;

    // Writes the fields in wire order
    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.nbt);
        buf.writeInt(this.page);
        buf.writeLong(this.count);
        ByteBufUtils.writeUTF8String(buf, this.target);
    }

    // Reads the fields in the same order as toBytes
    @Override
    public void fromBytes(ByteBuf buf) {
        this.nbt = ByteBufUtils.readTag(buf);
        this.page = buf.readInt();
        this.count = buf.readLong();
        this.target = ByteBufUtils.readUTF8String(buf);
    }

    /**
     * Replaces the toString that Lombok would generate, using its own label text.
     */
    @Override
    public String toString() {
        return "CPacketCourierSendLetters(nbt=" + getNbt() + ", page=" + getPage() + ", count=" + getCount()
                + ", target=" + getTarget() + ")";
    }
}
