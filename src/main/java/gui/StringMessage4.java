/*
 * Network message carrying one string, written as UTF-8 by toBytes and read back by fromBytes on
 * the receiving side.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets the decoder create an empty instance before fromBytes fills it.
 */
@NoArgsConstructor @AllArgsConstructor
public class StringMessage4 implements IMessage
{
  private String buttonId;

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, buttonId);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    // Reads back exactly the single string toBytes wrote, so any added field must be written and
    // read in the same order.
    buttonId = ByteBufUtils.readUTF8String(buf);
  }
}
