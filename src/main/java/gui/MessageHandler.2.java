/*
 * Receives network messages and passes each one to handle as a TargetMessage.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler
  implements IMessageHandler
{
  public IMessage handle(TargetMessage message, MessageContext context)
  {
    // Returning null sends no reply message.
    return null;
  }
  
  @Override
  public IMessage onMessage(IMessage message, MessageContext context)
  {
    // The cast throws ClassCastException if this handler receives any message type other than
    // TargetMessage.
    return handle((TargetMessage)message, context);
  }
}
