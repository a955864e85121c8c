package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class BoolStringMessage implements IMessage {
  boolean enabled;
  boolean locked;
  String  text;

  /**
   * The empty constructor is needed so an instance can be filled by fromBytes.
   */
  public BoolStringMessage() {}

  public BoolStringMessage(boolean enabled, boolean locked, String text) {
    this.enabled = enabled;
    this.locked = locked;
    this.text = text;
  }

  /**
   * The wire order is two booleans, then the UTF-8 text, and fromBytes must read in that order.
   */
  @Override
  public void toBytes(ByteBuf buf) {
    buf.writeBoolean(enabled);
    buf.writeBoolean(locked);
    ByteBufUtils.writeUTF8String(buf, text);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    enabled = buf.readBoolean();
    locked = buf.readBoolean();
    text = ByteBufUtils.readUTF8String(buf);
  }
}
