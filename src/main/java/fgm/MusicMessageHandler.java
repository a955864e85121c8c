/*
 * Receives network messages, casts each to EmptyMessage and passes it to handle, which does
 * nothing and sends no reply.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MusicMessageHandler
  implements IMessageHandler
{
  public IMessage handle(EmptyMessage message, MessageContext context)
  {
    // A null return means no response message goes back to the sender.
    return null;
  }
  
  @Override
  public IMessage onMessage(IMessage message, MessageContext context)
  {
    // forwards to the typed handler
    return handle((EmptyMessage) message, context);
  }
}
