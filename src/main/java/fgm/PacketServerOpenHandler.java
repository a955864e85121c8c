package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketServerOpen on the server; it carries nothing, and no reply is sent.
 */
public class PacketServerOpenHandler implements IMessageHandler<PacketServerOpen, IMessage> {
    @Override
    public IMessage onMessage(PacketServerOpen message, MessageContext ctx) {
        return null;
    }
}
