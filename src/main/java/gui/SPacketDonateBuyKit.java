/*
 * A network message carrying just one name string; Lombok generates its accessors, equals,
 * hashCode, toString and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SPacketDonateBuyKit implements IMessage
{
  private String name;
  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, this.name);
  }
  @Override
  public void fromBytes(ByteBuf buf) {
    this.name = ByteBufUtils.readUTF8String(buf);
  }
}
