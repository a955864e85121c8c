package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class GuiMessageHandler2
    implements IMessageHandler<GuiMessage2, IMessage>
{
    /**
     * Returning null sends no reply, and the message contents are not read.
     */
    @Override
    public IMessage onMessage(GuiMessage2 msg, MessageContext context)
    {
        return null;
    }
}
