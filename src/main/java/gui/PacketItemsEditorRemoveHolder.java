/*
 * Network message carrying an item ID and a JSON string, with Lombok-generated constructors and
 * accessors; both are serialized in a fixed order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketItemsEditorRemoveHolder implements IMessage{
    private int itemID;
    private String json;

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(itemID);
        ByteBufUtils.writeUTF8String(buffer, json);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        // Reads must mirror toBytes exactly: the int first, then the length-prefixed UTF-8 string.
        itemID = buffer.readInt();
        json = ByteBufUtils.readUTF8String(buffer);
    }
}
