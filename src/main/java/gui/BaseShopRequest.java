package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The client asks for the assortment of its clan's base (its index in ClanData's bases). */
public class BaseShopRequest implements IMessage {
    public int baseIndex;

    public BaseShopRequest() {
    }

    public BaseShopRequest(int baseIndex) {
        this.baseIndex = baseIndex;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        baseIndex = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(baseIndex);
    }
}
