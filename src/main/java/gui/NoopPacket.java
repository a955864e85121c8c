/*
 * A network message with no payload. Both methods are empty, so it writes and reads zero bytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class NoopPacket implements IMessage {
  
  public NoopPacket() {

  }

  @Override
  public void fromBytes(ByteBuf buf) {

  }

  @Override
  public void toBytes(ByteBuf buf) {

  }
}
