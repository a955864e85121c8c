/*
 * Updates client-side blowout state from a server tick and spawns overlay effects centred on the
 * local player at certain ticks. onMessage forwards to handleClient, which stores the tick in the
 * shared ModClient blowout state and then tests it against four independent conditions, so one
 * tick can spawn more than one effect.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/**
 * Handles incoming BlowoutMessage packets and sends nothing back in reply.
 */
public class BlowoutMessageHandler
  implements IMessageHandler<BlowoutMessage, IMessage>
{
  @Override
  @SideOnly(Side.CLIENT)
  public IMessage onMessage(BlowoutMessage message, MessageContext ctx)
  {
    // A null return means no response packet is sent.
    return handleClient(message, ctx);
  }
  
  // Stores the blowout tick and spawns the effect that belongs to it.
  @SideOnly(Side.CLIENT)
  public IMessage handleClient(BlowoutMessage message, MessageContext ctx)
  {
    // Without a player the message is dropped, so the stored tick is not updated either.
    if (Minecraft.getMinecraft().thePlayer == null) {
      return null;
    }
    ModClient.getInstance().blowoutState.tick = message.tick;
    EntityClientPlayerMP clientWrapper = Minecraft.getMinecraft().thePlayer;
    if (message.tick == 220)
    {
      BlowoutEffect blowoutStart = new BlowoutEffect(clientWrapper, new TextureResource("starwars:blowoutStart"));
      blowoutStart.setPosition(clientWrapper.posX, clientWrapper.posY + clientWrapper.yOffset, clientWrapper.posZ);
      blowoutStart.setScale(1.0F);
      blowoutStart.spawn();
    }
    // Matches multiples of 140 strictly between 380 and 5840, so 420, 560 and so on up to 5740.
    if ((message.tick > 380) && (message.tick < 5840) && (message.tick % 140 == 0))
    {
      BlowoutEffect blowout = new BlowoutEffect(clientWrapper, new TextureResource("starwars:blowout"));
      blowout.setPosition(clientWrapper.posX, clientWrapper.posY + clientWrapper.yOffset, clientWrapper.posZ);
      blowout.setScale(1.0F);
      blowout.spawn();
    }
    // Matches multiples of 400 from 400 to 4800. At 2800, which is also 20 × 140, both this block
    // and the previous one spawn an effect.
    if ((message.tick == 400) || (message.tick == 800) || (message.tick == 1200) || (message.tick == 1600) || (message.tick == 2000) || (message.tick == 2400) || (message.tick == 2800) || (message.tick == 3200) || (message.tick == 3600) || (message.tick == 4000) || (message.tick == 4400) || (message.tick == 4800))
    {
      BlowoutEffect blowoutWave = new BlowoutEffect(clientWrapper, new TextureResource("starwars:blowoutWave"));
      blowoutWave.setPosition(clientWrapper.posX, clientWrapper.posY + clientWrapper.yOffset, clientWrapper.posZ);
      blowoutWave.setScale(1.0F);
      blowoutWave.spawn();
      // This is the only place delay is set, to 30, once on each wave tick.
      ModClient.getInstance().blowoutState.delay = 30;
    }
    if (message.tick == 6000)
    {
      BlowoutEffect blowoutEndMsg = new BlowoutEffect(clientWrapper, new TextureResource("starwars:blowoutEndMsg"));
      blowoutEndMsg.setPosition(clientWrapper.posX, clientWrapper.posY + clientWrapper.yOffset, clientWrapper.posZ);
      blowoutEndMsg.setScale(1.0F);
      blowoutEndMsg.spawn();
    }
    return null;
  }
}
