package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** Asks the server for a page (1-based) of the auction's first other tab's list (AuctionState.tab 1). */
public class ActionOnePagePacket implements IMessage {
    public int page;

    public ActionOnePagePacket() {
    }

    public ActionOnePagePacket(int page) {
        this.page = page;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }
}
