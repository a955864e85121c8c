/*
 * Handles an EmptyMessage by casting the generic message and doing nothing else; returning null
 * sends no reply.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class EmptyMessageHandler implements IMessageHandler {
  public IMessage processMessage(EmptyMessage message, MessageContext context) {
    return null;
  }

  @Override
  public IMessage onMessage(IMessage message, MessageContext context) {
    // The cast fails if another message type is registered here.
    return processMessage((EmptyMessage) message, context);
  }
}
