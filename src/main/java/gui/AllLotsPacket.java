package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Asks the server for a page of all the auction's lots (the unfiltered list).
 */
public class AllLotsPacket implements IMessage {
    public int page;

    public AllLotsPacket() {
    }

    public AllLotsPacket(int page) {
        this.page = page;
        AuctionState.loading = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
    }
}
