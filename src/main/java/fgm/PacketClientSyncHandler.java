package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketClientSync on the client; it carries nothing, and no reply is sent.
 */
public class PacketClientSyncHandler implements IMessageHandler<PacketClientSync, IMessage> {
    @Override
    public IMessage onMessage(PacketClientSync message, MessageContext ctx) {
        return null;
    }
}
