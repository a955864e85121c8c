/*
 * Handles a ParticleMessage on the client: it ignores messages when no player exists or when the
 * tag is not the local player's name. Otherwise it passes maxDistance to
 * ParticleMessageHandler3.callback and then refreshes or opens a ParticleMessageHandler3 screen,
 * always returning null so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.client.Minecraft;

public class FloatingParticleMessageHandler
  implements IMessageHandler
{
  @Override
  public IMessage onMessage(IMessage message, MessageContext ctx)
  {
    // Any message that is not a ParticleMessage fails here with ClassCastException.
    return handle((ParticleMessage)message, ctx);
  }
  
  public IMessage handle(ParticleMessage message, MessageContext ctx)
  {
    if (Minecraft.getMinecraft().thePlayer == null)
    {
      System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.tag);
      return null;
    }
    if (!message.tag.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
    {
      System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.tag);
      return null;
    }
    Minecraft mc = Minecraft.getMinecraft();
    ParticleMessageHandler3.callback(message.maxDistance);
    
    // A true flag only refreshes a screen that is already open and does nothing otherwise; false
    // always opens a new one.
    if (message.motionX) {
      if ((mc.currentScreen instanceof ParticleMessageHandler3)) {
        ((ParticleMessageHandler3)mc.currentScreen).update();
      }
    } else {
      mc.displayGuiScreen(new ParticleMessageHandler3());
    }
    return null;
  }
}
