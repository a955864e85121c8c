/*
 * Network message carrying a category string and an integer index; Lombok generates its
 * constructors, accessors, equals and hashCode.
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

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
public class DonateBuyItemPacket implements IMessage {

    private String category;

    private int index;

    @Override
    public void toBytes(ByteBuf buf) {
        // fromBytes must read in this same order, the UTF-8 string first and then the 4-byte int.
        ByteBufUtils.writeUTF8String(buf,category);
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        category = ByteBufUtils.readUTF8String(buf);
        index = buf.readInt();
    }

    @Override
    public String toString() {
        // The label uses the SPacket prefix, not the class name.
        return "SPacketDonateBuyItem(category=" + getCategory() + ", index=" + getIndex() + ")";
    }
}
