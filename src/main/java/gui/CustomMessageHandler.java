/*
 * Receives a network message, casts it to EmptyMessage and answers with no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class CustomMessageHandler implements IMessageHandler {
   // Sends no reply.
   public IMessage handle(EmptyMessage message, MessageContext ctx) {
      return null;
   }

   @Override
   public IMessage onMessage(IMessage message, MessageContext ctx) {
      // The cast throws ClassCastException if a message of any other type is routed to this
      // handler.
      return this.handle((EmptyMessage)message, ctx);
   }
}
