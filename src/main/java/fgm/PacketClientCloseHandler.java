package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketClientClose on the client; it carries nothing, and no reply is sent.
 */
public class PacketClientCloseHandler implements IMessageHandler<PacketClientClose, IMessage> {
    @Override
    public IMessage onMessage(PacketClientClose message, MessageContext ctx) {
        return null;
    }
}
