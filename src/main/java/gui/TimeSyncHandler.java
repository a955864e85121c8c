/*
 * Client-side handler for time-sync messages addressed to this player or to "all". It sets the
 * shared cache's timeout to the current time plus the message's delay. onMessage casts the
 * incoming message and hands it to handleTimeSync.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import fgm.ClientSession;
import fgm.ResourceCache;

public class TimeSyncHandler implements IMessageHandler {
    @SideOnly(Side.CLIENT)
    public IMessage handleTimeSync(TimeSyncMessage message, MessageContext context) {
        if (!message.target.equals(ClientSession.get().player.getUsername()) && !message.target.equals("all")) {
            // Messages for other players are dropped with no reply.
            return null;
        }
        ResourceCache.instance.timeoutAt = System.currentTimeMillis() + message.delay;
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Any other message type reaching this handler throws ClassCastException.
        return this.handleTimeSync((TimeSyncMessage)message, context);
    }
}
