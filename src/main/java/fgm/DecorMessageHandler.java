/*
 * Applies a client-side network message: onMessage casts the incoming message to
 * MessageHandlerPacket and passes it on. handleMessage changes the held item state only when the
 * packet names the local player. Every path returns null, so no reply message is sent.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import gui.ModClient;

public class DecorMessageHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(MessageHandlerPacket message, MessageContext ctx)
    {
        // Messages addressed to another player are only logged
        if(!message.name.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
        {
            System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.name);
            return null;
        }
        else
        {
            HeldItemState heldItem = ModClient.getInstance().getHeldItem();

            // Only reloading packets touch the held item. The last setAmmo argument mirrors
            // isActive, so position and value are applied in both branches.
            if(message.isReloading)
            {
                if(!message.isActive)
                {
                    heldItem.item.setAmmo(message.position, message.value, false);
                    return null;
                }

                heldItem.item.setAmmo(message.position, message.value, true);
            }

            return null;
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        return handleMessage((MessageHandlerPacket) message, ctx);
    }
}
