/*
 * Handles QuestFailedMessage packets by casting the raw IMessage in onMessage and passing it to
 * handle.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

@SuppressWarnings("rawtypes")
public class QuestFailedMessageHandler implements IMessageHandler
{

    public IMessage handle(QuestFailedMessage message, MessageContext ctx)
    {
        // Returning null means no reply message is sent back.
        return null;
    }

	@Override
	public IMessage onMessage(IMessage message,
			MessageContext ctx) {
		// The cast throws ClassCastException if another message type arrives here.
		return handle((QuestFailedMessage) message, ctx);
	}
}
