package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/** An item of the items editor saved on a page: the page id and the item (a SavedItem) as JSON. */
@AllArgsConstructor
@NoArgsConstructor
public class PacketItemsEditorUpdate implements IMessage {
    int page;
    String json;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }
}
