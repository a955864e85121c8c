package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class ZoneButtonMessageHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public  IMessage handleMessage(ZoneButtonMessage message, MessageContext ctx) {

        // Messages meant for another player are only logged
        if (!message.playerId.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
            System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.playerId);
            return null;
        }
        // Only the player whose id matches sends the text and modal flag on through
        // ZonePacketSender.
        ZonePacketSender.sendData(Minecraft.getMinecraft().thePlayer).send(message.text, message.modalFlag);
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // This cast throws ClassCastException if the handler is registered for any message other
        // than ZoneButtonMessage.
        return handleMessage((ZoneButtonMessage) message, ctx);
    }
}
