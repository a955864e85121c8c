package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketServerClose on the server; it carries nothing, and no reply is sent.
 */
public class PacketServerCloseHandler implements IMessageHandler<PacketServerClose, IMessage> {
    @Override
    public IMessage onMessage(PacketServerClose message, MessageContext ctx) {
        return null;
    }
}
