/*
 * Network handler for GuiMessage; onMessage passes to processMessage, which returns null, so no
 * reply message is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class GuiMessageHandler implements IMessageHandler<GuiMessage, IMessage>
{
    public IMessage processMessage(GuiMessage message, final MessageContext ctx)
    {
        return null;
    }

    public IMessage onMessage(GuiMessage message, MessageContext ctx)
    {
        return processMessage(message, ctx);
    }
}
