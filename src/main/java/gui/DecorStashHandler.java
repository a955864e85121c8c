/*
 * Client-side network handler that takes a decor stash message and, when it is addressed to the
 * local player's profile id, adds an overlay entry for the message's decor id at a screen-scaled
 * position. It never sends a reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class DecorStashHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage processMessage(DecorStashMessage message, MessageContext context) {
        // Message is for another recipient; log and drop it
        if (!message.recipient.equals(ClientContext.getInstance().profile.getId())) {
            System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.recipient);
            return null;
        }

        // The position is a fixed reference point passed through Dimens.scaleX and scaleY and
        // truncated to int. The entry is appended to the shared OverlayRegistry.entries list.
        OverlayRegistry.entries.add(new OverlayEntry(message.decorId, (int) Dimens.scaleX(1677.0F), (int) Dimens.scaleY(694.0F)));
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext context) {
        // Casts without a check, so any other message type routed here throws ClassCastException.
        return processMessage((DecorStashMessage) message, context);
    }
}
