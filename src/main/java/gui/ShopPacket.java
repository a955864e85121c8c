package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A shop screen's request to the server: type 1 buys the cart (json: the ids of its entries), 2
 * sells (json: the chosen slots), 3 tells that the shop screen closed.
 */
public class ShopPacket implements IMessage {

    int type;
    String json;

    public ShopPacket() {
    }

    public ShopPacket(int type, String json) {
        this.type = type;
        this.json = json;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(type);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        type = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }
}
