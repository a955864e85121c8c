/*
 * Handles squad messages on the client, turning each one addressed to the local player into a chat
 * entry tagged "squad".
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class SquadMessageHandler implements IMessageHandler<SquadMessage, IMessage> {
    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(SquadMessage message, MessageContext ctx) {
        // Delegates to handleMessage, which is public and can also be called directly.
        return handleMessage(message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(SquadMessage message, MessageContext ctx) {
        // Only messages whose receiver matches the local player's name get through; any other
        // message is dropped without a reply.
        if (!message.receiver.equals(Minecraft.getMinecraft().thePlayer
                .getCommandSenderName())) {
            return null;
        }

        // The entry's time is the local clock when the message is handled.
        ChatMessages.addMessage(new FChatMessage(
                message.sender,
                message.text,
                System.currentTimeMillis(),
                "squad"
        ));
        // Returning null sends no reply to the sender.
        return null;
    }
}
