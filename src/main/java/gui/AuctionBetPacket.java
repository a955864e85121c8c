package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Bids on an auction lot: the lot's id and the amount bid.
 */
public class AuctionBetPacket implements IMessage {
    public int lotId;
    public int amount;

    public AuctionBetPacket() {
    }

    public AuctionBetPacket(int lotId, int amount) {
        this.lotId = lotId;
        this.amount = amount;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(lotId);
        buf.writeInt(amount);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        lotId = buf.readInt();
        amount = buf.readInt();
    }
}
