package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class PacketInvisibleHandler
  implements IMessageHandler
{
  @SideOnly(Side.CLIENT)
  public IMessage handle(PacketInvisible message, MessageContext context)
  {
    // Messages for any other player are dropped.
    if (!message.getId().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
      return null;
    if (message.isAdd()) {
      // An existing entry is kept; a repeat activation does not extend its expiry.
      if (InvisibleEntry.get(message.getTarget()) != null)
        return null;
      // A duration of 0 is stored as an expiry time of 0
      long realDuration = 0L;
      if (message.getTimeAppearance() == 0L) {
        realDuration = 0L;
      } else {
        // Absolute expiry: a duration of 5000 received at time T expires at T + 5000 ms.
        realDuration = System.currentTimeMillis() + message.getTimeAppearance();
      }
      InvisibleEntry entry = new InvisibleEntry(message.getTarget(), realDuration);
      InvisibleEntry.map.add(entry);
    } else {
      InvisibleEntry entry = InvisibleEntry.get(message.getTarget());
      if (entry != null) {
        InvisibleEntry.map.remove(entry);
      }
    }
    return null;
  }
  

  @Override
  @SideOnly(Side.CLIENT)
  public IMessage onMessage(IMessage message, MessageContext ctx)
  {
    // Any message that is not a PacketInvisible fails this cast.
    return handle((PacketInvisible)message, ctx);
  }
}
