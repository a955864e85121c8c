/*
 * A network message carrying an update flag, an NBT compound and two strings, with Lombok
 * generating the accessors and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.nbt.NBTTagCompound;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketCorpse implements IMessage {

  boolean update;
  NBTTagCompound inv;
  String name;
  String target;

  @Override
  public void toBytes(ByteBuf buf) {
    // fromBytes must read in exactly this order (boolean, tag, name, target); changing the order
    // on one side only would misalign every later field.
    buf.writeBoolean(this.update);
    ByteBufUtils.writeTag(buf, this.inv);
    ByteBufUtils.writeUTF8String(buf, this.name);
    ByteBufUtils.writeUTF8String(buf, this.target);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    this.update = buf.readBoolean();
    this.inv = ByteBufUtils.readTag(buf);
    this.name = ByteBufUtils.readUTF8String(buf);
    this.target = ByteBufUtils.readUTF8String(buf);
  }
}
