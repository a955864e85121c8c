package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Receives the corpse screen's requests on the server (TabClosePacket, OpenTabsPacket,
 * CloseTabsPacket). The server's corpse store is not part of the project, so a request changes
 * nothing there; no reply is sent.
 */
public class CorpseRequestHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
