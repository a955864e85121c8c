package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ZoneSyncHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Throws ClassCastException if this handler ever receives a message other than
        // ZoneSyncMessage.
        return handle((ZoneSyncMessage) message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handle(ZoneSyncMessage message, MessageContext ctx) {
        // Only apply the update when it is addressed to the local player
        if(!message.name.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())){
            System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.name);
            // Returning null sends no reply, whether or not the update applied.
            return null;
        }else {
            // Overwrites the entity id on the local player's zone.
            PlayerData.get(Minecraft.getMinecraft().thePlayer).setEntityId(message.entityId);
        }


        return null;
    }
}
