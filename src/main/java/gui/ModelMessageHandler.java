/*
 * Handler that casts each incoming message to EmptyMessage and sends no reply, because
 * handleMessage always returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ModelMessageHandler implements IMessageHandler {
   public IMessage handleMessage(EmptyMessage message,
         MessageContext ctx) {
      return null;
   }

   @Override
   public IMessage onMessage(IMessage message, MessageContext ctx) {
      // A message of any other type reaching this handler makes the cast throw ClassCastException.
      return handleMessage((EmptyMessage) message, ctx);
   }
}
