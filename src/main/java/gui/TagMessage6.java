/*
 * Network message carrying one NBT compound, encoded and decoded with ByteBufUtils tag methods so
 * toBytes and fromBytes stay symmetric.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import net.minecraft.nbt.NBTTagCompound;

@AllArgsConstructor
@NoArgsConstructor
public class TagMessage6 implements IMessage {

  /**
   * Set through the Lombok all-args constructor when sending, or filled by fromBytes after the
   * no-args constructor on receipt.
   */
  NBTTagCompound tag;

  @Override
  public void toBytes(ByteBuf buf) {
    ByteBufUtils.writeTag(buf, tag);
  }

  @Override
  public void fromBytes(ByteBuf buf) {
    tag = ByteBufUtils.readTag(buf);
  }
}
