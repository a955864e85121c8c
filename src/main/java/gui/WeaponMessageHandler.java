/*
 * Casts each incoming message to EmptyMessage and handles it by returning null, so no reply
 * message is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class WeaponMessageHandler implements IMessageHandler
{
 public IMessage handle(EmptyMessage message, MessageContext ctx)
 {
  return null;
 }

 @Override
 public IMessage onMessage(IMessage message, MessageContext ctx)
 {
  return handle((EmptyMessage) message, ctx);
 }
}
