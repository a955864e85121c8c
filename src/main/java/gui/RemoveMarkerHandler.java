/*
 * Removes a server-side marker when a RemoveMarkerMessage arrives. handle looks the marker up by
 * id in the MarkerManager singleton.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import fgm.Marker;
import fgm.MarkerManager;

public class RemoveMarkerHandler implements IMessageHandler<RemoveMarkerMessage, IMessage>
{
    @Override
    public IMessage onMessage(RemoveMarkerMessage message, MessageContext ctx)
    {
        return handle(message, ctx);
    }

    public IMessage handle(RemoveMarkerMessage message, MessageContext ctx)
    {
        MarkerManager manager = MarkerManager.getInstance();
        Marker mark = manager.getServerMarker(message.markerId);

        // A null lookup is skipped, so an unknown id changes nothing.
        if (mark != null) manager.removeServerMarker(mark);

        // Returning null sends no reply.
        return null;
    }
}
