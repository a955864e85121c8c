/*
 * Client-side handling of list update messages: onMessage casts the raw message and delegates to
 * handle, which checks the player name and then rebuilds the shared TextStore lines.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import fgm.TextStore;

public class ClearListHandler  implements  IMessageHandler {

    // Replaces the displayed list when the message is addressed to the local player
    @SideOnly(Side.CLIENT)
    public IMessage handle(ListUpdateMessage message, MessageContext ctx) {

        // Comparing against the local player's command sender name leaves the list untouched for
        // messages meant for other players.
        if (!message.playerName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
            return null;
        }

        // Clearing first makes each message a full replacement of the list rather than an append.
        TextStore.lines.clear();
        TextStore.add(message.entries);
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Any other message type routed here fails this cast with a ClassCastException.
        return handle((ListUpdateMessage)message, ctx);
    }
}
