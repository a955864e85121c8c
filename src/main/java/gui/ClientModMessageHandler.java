package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

/**
 * Handles messages at client side.
 */
public class ClientModMessageHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handleClientMessage(ModMessage message,  MessageContext ctx)
    {
        // Messages addressed to another player are dropped, and only the local session's player
        // applies the data.
        if (!message.playerName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
        {
            return null;
        }

        ClientState.update(message.data);
        System.out.println(message.data);
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // Any message that is not a ModMessage fails this cast.
        return handleClientMessage((ModMessage) message, ctx);
    }
}
