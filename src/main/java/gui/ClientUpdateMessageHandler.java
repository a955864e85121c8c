/*
 * Receives client update messages from the network channel and hands each one to the client-side
 * dispatcher, sending no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class ClientUpdateMessageHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handleClientMessage(ClientUpdateMessage msg, MessageContext ctx) {
        ClientMessageDispatcher.dispatch(msg);
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast throws ClassCastException if this handler is registered for any other message
        // type.
        return handleClientMessage((ClientUpdateMessage) message, ctx);
    }
}
