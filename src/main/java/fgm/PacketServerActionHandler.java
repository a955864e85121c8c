package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketServerAction on the server; it carries nothing, and no reply is sent.
 */
public class PacketServerActionHandler implements IMessageHandler<PacketServerAction, IMessage> {
    @Override
    public IMessage onMessage(PacketServerAction message, MessageContext ctx) {
        return null;
    }
}
