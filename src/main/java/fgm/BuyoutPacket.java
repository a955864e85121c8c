package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Asks the server to buy out an auction lot at its buyout price: the lot's id.
 */
public class BuyoutPacket implements IMessage {
    public int lotId;

    public BuyoutPacket() {
    }

    public BuyoutPacket(int lotId) {
        this.lotId = lotId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(lotId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        lotId = buf.readInt();
    }
}
