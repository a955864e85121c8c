package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import gui.DonateKitsSyncPacket;
import gui.DebugFlags;
import gui.ItemModule;

/**
 * Client-side handler for sync packets. onMessage sends every message through handleMessage.
 */
public class DonateKitsSyncHandler implements IMessageHandler {
   @SideOnly(Side.CLIENT)
   public IMessage handleMessage(DonateKitsSyncPacket packet, MessageContext context) {
      // packets addressed to another player are ignored
      if(!packet.getTarget().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
         // Returning null sends no reply.
         return null;
      } else {
         if(!DebugFlags.enabled) {
            ItemModule.handleSync(packet.getNbt());
         }

         return null;
      }
   }

   @Override
   @SideOnly(Side.CLIENT)
   public IMessage onMessage(IMessage message, MessageContext context) {
      // The cast fails with ClassCastException for any message that is not a DonateKitsSyncPacket.
      return this.handleMessage((DonateKitsSyncPacket)message, context);
   }
}
