/*
 * Handles auction item-type lot sync messages: onMessage ignores the message and its context and
 * sends nothing back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class AuctionPacketHandler implements IMessageHandler<SPacketAuctionSyncItemTypeLots, IMessage>
{
    public AuctionPacketHandler()
    {
    }

    @Override
    public IMessage onMessage(SPacketAuctionSyncItemTypeLots message, MessageContext ctx)
    {
        // A null return means no reply message is sent.
        return null;
    }

}
