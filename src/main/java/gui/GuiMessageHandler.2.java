/*
 * Receives GuiMessage packets, performs no action on them, and sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class GuiMessageHandler
    implements IMessageHandler<GuiMessage, IMessage>
{
    @Override
    public IMessage onMessage(GuiMessage msg, MessageContext context)
    {
        // Returning null means no response message goes back to the sender.
        return null;
    }
}
