/*
 * Replays another player's action on this client when an ActionMessage arrives. onMessage passes
 * the message to handle, which turns the slot id into an ActionSlot and hands the sender, slot and
 * payload to the shared ActionManager instance.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.client.Minecraft;

public class ActionMessageHandler implements IMessageHandler<ActionMessage, IMessage>
{
    @Override
    public IMessage onMessage(ActionMessage message, MessageContext ctx)
    {
        return handle(message, ctx);
    }

    public IMessage handle(ActionMessage message, MessageContext ctx)
    {
        // Actions sent by the local player are ignored
        if (!message.sender.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
        {
            ActionSlot slot = ActionSlot.byId(message.slotId);

            ActionManager.instance.perform(message.sender, slot, message.payload);
        }

        // Returning null sends no reply.
        return null;
    }
}
