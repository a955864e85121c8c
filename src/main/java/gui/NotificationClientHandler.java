/*
 * Handles a notification-removal packet on the client. If the packet names the local player, it
 * dismisses every notification stored under the packet's id and then drops that id from the
 * registry. It never sends a reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class NotificationClientHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handle(PacketNotificationRemove message, MessageContext context)
    {
        // Compares against the local player's command sender name, and any mismatch leaves
        // existing notifications untouched.
        if(!message.target
                .equals(Minecraft.getMinecraft()
                        .thePlayer
                        .getCommandSenderName()))
            return null; // Notification is not for me
        
        NotificationList list = NotificationList.getOrDefault(message.id, null);
        if(list == null) return null; // Notification does not exist, return
        for(Notification i : list.getItems())
        {
            if(i == null) continue;
            i.dismiss();
        }
        // Removal follows dismissal, so the id leaves the registry only after its items are
        // closed.
        NotificationList.remove(message.id);
        
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // A message of any other type makes this cast throw ClassCastException.
        return handle((PacketNotificationRemove) message, ctx);
    }
}
