/*
 * Payload-free network message: both serialization methods leave the buffer untouched.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class EmptyMessage
  implements IMessage
{
  @Override
  public void toBytes(ByteBuf buf) {}
  
  @Override
  public void fromBytes(ByteBuf buf) {}
}
