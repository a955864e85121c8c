/*
 * Handles an incoming QuestsMessage by storing its quest data through QuestData.setQuest and
 * returns null, so no reply message is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class QuestsMessageHandler implements IMessageHandler {
    public IMessage handle(QuestsMessage message, MessageContext ctx) {
        QuestData.setQuest(message.questData);
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The unchecked cast throws ClassCastException if a different message type is routed to
        // this handler.
        return handle((QuestsMessage) message, ctx);
    }
}
