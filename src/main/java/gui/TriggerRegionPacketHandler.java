/*
 * Client-side handler storing trigger regions from packets: it turns the packet's relative
 * appearance time into an absolute clock time, then updates the region with that id or appends a
 * new one to the shared static list.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class TriggerRegionPacketHandler implements IMessageHandler {
    
    @SideOnly(Side.CLIENT)
    public IMessage handle(PacketTriggerRegion packet, MessageContext context) {
        long time;
        
        // A zero time stays 0 rather than becoming now; 5000 at clock 1,000,000 becomes 1,005,000.
        if (packet.getTimeAppearance() == 0) {
            time = 0;
        } else {
            time = System.currentTimeMillis() + packet.getTimeAppearance();
        }

        TriggerRegionClient region;
        
        if ((region = TriggerRegionClient.findById(packet.getId())) != null) {
            region.setTimeAppearance(time);
        } else {
            region = new TriggerRegionClient(packet.getId(), time);

            TriggerRegionClient.regions.add(region);
        }

        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Casts the message, so any other message type throws ClassCastException.
        return handle((PacketTriggerRegion) message, context);
    }
    
}
