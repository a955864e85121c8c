/*
 * Handles the auction lot-count message on the client by copying its count into the static
 * AuctionState.count.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import fgm.CPacketAuctionCountLots;

public class PacketAuctionCountLotsHandler implements IMessageHandler {
    @SideOnly(Side.CLIENT)
    public IMessage handle(CPacketAuctionCountLots message, MessageContext ctx) {
        AuctionState.count = message.getCount();
        // Returning null means no reply message is sent.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast throws ClassCastException for any message that is not a
        // CPacketAuctionCountLots.
        return handle((CPacketAuctionCountLots) message, ctx);
    }
}
