package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class BoolStringMessage implements IMessage {
  boolean enabled;
  boolean locked;
  String  text;
  /** A player trade's state (TradeMessageHandler): the player it is for, whether the trade was asked by that player, and the trade's last action. */
  String senderName = "";
  boolean outgoing;
  String tradeAction = "";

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
    ByteBufUtils.writeUTF8String(buf, senderName);
    buf.writeBoolean(outgoing);
    ByteBufUtils.writeUTF8String(buf, tradeAction);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    enabled = buf.readBoolean();
    locked = buf.readBoolean();
    text = ByteBufUtils.readUTF8String(buf);
    senderName = ByteBufUtils.readUTF8String(buf);
    outgoing = buf.readBoolean();
    tradeAction = ByteBufUtils.readUTF8String(buf);
  }
}
