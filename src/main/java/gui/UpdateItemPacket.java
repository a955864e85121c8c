package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An item changed by the items editor's table import (gui/ConfigLoader), for the server: its id
 * and the item as JSON.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class UpdateItemPacket implements IMessage {
    private int itemId;
    private String json;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(itemId);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        itemId = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }
}
