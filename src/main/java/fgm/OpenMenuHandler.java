/*
 * Client-side handler for setup messages: when a message names the local player, it builds a
 * ServerSetupScreen from the message's values and passes it to Callback's send.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class OpenMenuHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handle(SetupMessage msg, MessageContext ctx)
    {
        // Messages for any other player are dropped, and returning null sends no reply.
        if (!msg.playerName.equals( Callback.getInstance().player.getCommandSenderName() ) ) return null;

        Callback.getInstance().send( new ServerSetupScreen(msg.contentId, msg.uniqueId, msg.loadoutIndex)); // content, uniqId, loadoutIdx

        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // A message of any other type fails this cast with a ClassCastException.
        return handle( (SetupMessage) message, ctx);
    }

}
