/*
 * Client-side handler for campfire network messages: when a received message names the local
 * player, it copies the message's two values into static client state and clears the waiting flag,
 * and otherwise ignores the message. The generic onMessage casts the message and delegates to
 * handleMessage.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class CampfireMessageHandler implements IMessageHandler {
   @SideOnly(Side.CLIENT)
   public IMessage handleMessage(CampfireMessage message, MessageContext context) {
      // only the player the message is addressed to takes the values
      if(!message.playerName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
         // Returning null sends no reply message back.
         return null;
      } else {
         CampfireClientState.primaryValue = message.getPrimaryValue();
         CampfireClientState.secondaryValue = message.getSecondaryValue();
         CampfireClientState.waiting = false;
         return null;
      }
   }

   @Override
   @SideOnly(Side.CLIENT)
   public IMessage onMessage(IMessage message, MessageContext context) {
      // The cast throws ClassCastException if any other message type reaches this handler.
      return this.handleMessage((CampfireMessage)message, context);
   }
}
