package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Receives the stash screen's requests on the server (StashPacket, StashCloseAllPacket,
 * StashSyncPacket). The server's stash store is not part of the project, so a request changes
 * nothing there; no reply is sent.
 */
public class StashRequestHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
