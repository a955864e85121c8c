/*
 * Applies region data received over the network by passing it to ZoneManager.sync, and returns
 * null so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class RegionDataMessageHandler implements IMessageHandler<RegionDataMessage, IMessage>
{
    @Override
    public IMessage onMessage(RegionDataMessage message, MessageContext ctx)
    {
        ZoneManager.sync(message.data);
        return null;
    }
}
