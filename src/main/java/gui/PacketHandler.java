/*
 * Takes incoming network messages through the raw IMessageHandler interface, casts each one to
 * PacketMessage and passes it to handle, which returns null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler implements IMessageHandler {
   public IMessage handle(PacketMessage message, MessageContext ctx) {
      return null;
   }

   @Override
   public IMessage onMessage(IMessage message, MessageContext ctx) {
      // A message that is not a PacketMessage throws ClassCastException here.
      return this.handle((PacketMessage) message, ctx);
   }
}
