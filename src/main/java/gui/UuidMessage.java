/*
 * A network message that carries one UUID as its string form. UUID.fromString throws
 * IllegalArgumentException if the received text is malformed.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class UuidMessage implements IMessage {

  private UUID uuid;

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, uuid.toString());
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    uuid = UUID.fromString(ByteBufUtils.readUTF8String(buf));
  }

  /**
   * Lets the framework create an instance before fromBytes fills it.
   */
  public UuidMessage() {}

  public UuidMessage(UUID uuid) {
    super();
    this.uuid = uuid;
  }

}
