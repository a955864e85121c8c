/*
 * Opens a screen on the client when a message names the local player: onMessage casts the message
 * and passes it to handleMessage, which ignores names that do not match.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import gui.ModClient;

public class SyncMessageReceiver implements IMessageHandler
{
  @SideOnly(Side.CLIENT)
  public IMessage handleMessage(PlayerGuiMessage message, MessageContext ctx)
  {
    // Only react to messages addressed to the local player
    if(!message.playerName.equals(ModClient.getPlayer().getCommandSenderName())) return null;

    ClientGui.openGui(message.guiId);

    return null;
  }
  
  @SideOnly(Side.CLIENT)
  @Override
  public IMessage onMessage(IMessage message, MessageContext ctx)
  {
    // Any other message type routed here fails with a ClassCastException.
    return handleMessage((PlayerGuiMessage)message, ctx);
  }
}
