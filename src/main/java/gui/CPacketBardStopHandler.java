/*
 * Handles a client-bound stop message by casting it to CPacketBardStop and passing its bardName to
 * BardPlayback.stop. Both methods are marked client-only.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class CPacketBardStopHandler implements IMessageHandler {
   @SideOnly(Side.CLIENT)
   public IMessage handleMessage(
      CPacketBardStop packet, MessageContext context
   ) {
      BardPlayback.stop(
         packet.bardName
      );
      // Returning null sends no reply message back to the sender.
      return null;
   }

   @Override
   @SideOnly(Side.CLIENT)
   public IMessage onMessage(IMessage message, MessageContext context) {
      // The cast throws if this handler is registered for any message type other than
      // CPacketBardStop.
      return this.handleMessage(
         (CPacketBardStop)message,
         context
      );
   }
}
