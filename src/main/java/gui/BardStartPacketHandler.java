/*
 * Receives a BardStartPacket and passes it to handle, which does nothing with it and returns null,
 * so no reply goes back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class BardStartPacketHandler implements IMessageHandler {
    public IMessage handle(BardStartPacket message, MessageContext ctx) {
        // No response packet is sent
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // A message of any other type would throw ClassCastException here.
        return handle((BardStartPacket) message, ctx);
    }
}
