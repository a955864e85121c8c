/*
 * Network handler for SPacketAuctionCreateLot messages that reads nothing from the message and
 * sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PartyInviteStubHandler implements IMessageHandler<SPacketAuctionCreateLot, IMessage> {

    public IMessage processMessage(SPacketAuctionCreateLot message, MessageContext context) {
        // Returning null means no response message is sent back to the sender.
        return null;
    }

    @Override
    public IMessage onMessage(SPacketAuctionCreateLot message, MessageContext context) {
        return this.processMessage(message, context);
    }
}
