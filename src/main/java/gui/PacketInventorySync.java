/*
 * A network message that carries an inventory name, an NBT compound and a target name. They are
 * written as a UTF-8 string, then an NBT tag, then another UTF-8 string.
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
@AllArgsConstructor
@NoArgsConstructor
public class PacketInventorySync  implements IMessage{
  String inventory;
  NBTTagCompound nbt;
  String target;
@Override
  public void fromBytes(ByteBuf buf) {
    // The reads must follow the exact order that toBytes writes. Reordering either side would make
    // the receiver parse the buffer wrongly.
    inventory = ByteBufUtils.readUTF8String(buf);
    nbt = ByteBufUtils.readTag(buf);
    target = ByteBufUtils.readUTF8String(buf);
  }

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeUTF8String(buf, inventory);
    ByteBufUtils.writeTag(buf, nbt);
    ByteBufUtils.writeUTF8String(buf, target);
  }
}
