/*
 * Receives messages from the network layer, casts each to PacketTriggerRegion and hands it to
 * handle together with its context.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketTriggerRegionHandler implements IMessageHandler {
    public IMessage handle(PacketTriggerRegion message, MessageContext context) {
        // A null return tells the network layer to send no reply message.
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Messages that are not PacketTriggerRegion make this cast throw ClassCastException.
        return this.handle((PacketTriggerRegion)message, context);
    }
}
