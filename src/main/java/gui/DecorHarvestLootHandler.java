/*
 * Forge network handler: onMessage casts the incoming message to SPacketAuctionSyncBettorLots and
 * hands it to the typed handler, which ignores it.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class DecorHarvestLootHandler implements IMessageHandler {

    // Nothing is done with the message and no reply is sent.
    public IMessage handleMessage(SPacketAuctionSyncBettorLots message, MessageContext ctx) {
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // A message of any other type throws ClassCastException here.
        return this.handleMessage((SPacketAuctionSyncBettorLots)message, ctx);
    }
}
