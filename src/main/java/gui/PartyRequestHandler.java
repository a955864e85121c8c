package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's side of the party screen's requests (menu, invite, leave, kick, disband). The
 * parties are kept by a server that is not part of the project, so a request changes nothing here.
 */
public class PartyRequestHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
