/*
 * A network message for a kit purchase that carries four strings and four ints. toBytes and
 * fromBytes must keep one field order: kitName, description, name, then gems, level, tier and slot
 * as 4-byte ints, and rank last.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class PacketBuyKit implements IMessage
{
  /**
   * The empty constructor lets the networking code create an instance before fromBytes fills it.
   */
  public PacketBuyKit() { }
  public PacketBuyKit(String kitName, String description, String name, int gems, int level, int tier, int slot, String rank) {
    this.kitName = kitName;
    this.description = description;
    this.name = name;
    this.gems = gems;
    this.level = level;
    this.tier = tier;
    this.slot = slot;
    this.rank = rank;
  }
  public String kitName;
  public String description;
  public String name;
  public int gems;
  public int level;
  public int tier;
  public int slot;
  String rank;
  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, this.kitName);
    ByteBufUtils.writeUTF8String(buf, this.description);
    ByteBufUtils.writeUTF8String(buf, this.name);
    buf.writeInt(this.gems);
    buf.writeInt(this.level);
    buf.writeInt(this.tier);
    buf.writeInt(this.slot);
    ByteBufUtils.writeUTF8String(buf, this.rank);
  }
  @Override
  public void fromBytes(ByteBuf buf) {
    this.kitName = ByteBufUtils.readUTF8String(buf);
    this.description = ByteBufUtils.readUTF8String(buf);
    this.name = ByteBufUtils.readUTF8String(buf);
    this.gems = buf.readInt();
    this.level = buf.readInt();
    this.tier = buf.readInt();
    this.slot = buf.readInt();
    this.rank = ByteBufUtils.readUTF8String(buf);
  }
}
