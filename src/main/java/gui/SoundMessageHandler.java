package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Message handler that takes no action and sends no reply.
 */
public class SoundMessageHandler implements
        IMessageHandler<SoundMessage, IMessage> {

    @Override
    public IMessage onMessage(final SoundMessage message, final MessageContext ctx) {
        // Returning null means no reply message is sent.
        return null;
    }
}
