package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Traitement des {@link EmptyMessage} : aucune action, pas de reponse.
 */
public class KabanMessageHandler implements IMessageHandler<EmptyMessage, IMessage> {

    @Override
    public IMessage onMessage(EmptyMessage message, MessageContext ctx) {
        // Returning null sends no reply, so the message is received and dropped.
        return null;
    }
}
