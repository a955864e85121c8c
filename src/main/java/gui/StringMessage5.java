/*
 * A network message that carries one string, written and read as UTF-8 by ByteBufUtils, so toBytes
 * and fromBytes must stay mirrored.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class StringMessage5 implements IMessage {

  /**
   * Stays null after the no-argument constructor until fromBytes fills it.
   */
  private String text;

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, text);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    text = ByteBufUtils.readUTF8String(buf);
  }
}
