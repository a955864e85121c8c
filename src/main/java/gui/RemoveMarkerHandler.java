package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class RemoveMarkerHandler implements IMessageHandler<RemoveMarkerMessage, IMessage>
{
    @Override
    public IMessage onMessage(RemoveMarkerMessage message, MessageContext ctx)
    {
        return handle(message, ctx);
    }

    public IMessage handle(RemoveMarkerMessage message, MessageContext ctx)
    {
        MarkerManager2 manager = MarkerManager2.instance();
        ServerMarker mark = manager.findMarker(message.markerId);

        if (mark != null) manager.removeServerMarker(mark);

        return null;
    }
}
