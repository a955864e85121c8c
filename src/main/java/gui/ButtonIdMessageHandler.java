/*
 * Handles incoming ButtonIdMessage packets without reading their button id or using the context,
 * so receiving one changes no state.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ButtonIdMessageHandler  implements IMessageHandler<ButtonIdMessage, IMessage> {

    @Override
    public IMessage onMessage(ButtonIdMessage message, MessageContext ctx) {
        // The message is accepted without any reply.
        return null;
    }

}
