package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the game data module's PacketServerSync on the server; it carries nothing, and no reply is sent.
 */
public class PacketServerSyncHandler implements IMessageHandler<PacketServerSync, IMessage> {
    @Override
    public IMessage onMessage(PacketServerSync message, MessageContext ctx) {
        return null;
    }
}
