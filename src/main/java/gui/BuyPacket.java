package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Asks the server to buy out the auction lot at that position of the client's lot list.
 */
public class BuyPacket implements IMessage {
    public int lotIndex;

    public BuyPacket() {
    }

    public BuyPacket(int lotIndex) {
        this.lotIndex = lotIndex;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(lotIndex);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        lotIndex = buf.readInt();
    }
}
