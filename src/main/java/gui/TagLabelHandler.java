/*
 * Client-side handling of player action messages: onMessage casts and delegates to handle, which
 * runs Callback on the message data only for the local player and only when the debug flag is off.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class TagLabelHandler implements IMessageHandler {

    // Only messages addressed to the local player are handled
    @SideOnly(Side.CLIENT)
    public IMessage handle(PlayerActionMessage message, MessageContext ctx) {

        // The name is matched against the game profile of ModClient's player.
        if (!message.playerName.equals(ModClient.getPlayer().getGameProfile().getName())) {
            return null;
        }

        // When the debug flag is set, the data is dropped without running the callback.
        if (DebugFlags.enabled) {
            return null;
        }
        Callback.run(message.data);
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return handle((PlayerActionMessage)message, ctx);
    }
}
