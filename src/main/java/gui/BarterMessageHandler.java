/*
 * Handles an incoming BarterMessage by finding the current BarterView, looking up the category
 * named by the message's categoryId, and passing the message's itemId to that category's process
 * method. Every path returns null, so the sender gets no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class BarterMessageHandler implements IMessageHandler {
    public IMessage handleMessage(BarterMessage message, MessageContext context) {
        BarterView currentView = BarterView.getInstance();
        if (currentView == null) {
            System.err.println("Ошибка: BarterView не найден.");
            return null;
        }
        BarterCategory category = currentView.getCategory(message.categoryId);
        if (category == null) {
            System.err.println("Ошибка: Категория с id " + message.categoryId + " не найдена.");
            return null;
        }
        category.process(message.itemId);
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext context) {
        // The cast throws ClassCastException if this handler is registered for any message type
        // other than BarterMessage.
        return this.handleMessage((BarterMessage) message, context);
    }
}
