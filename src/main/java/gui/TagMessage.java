/*
 * Network payload carrying a text string and, unless withoutTag is set, an NBT compound.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class TagMessage implements IMessage {
   public boolean withoutTag;
   String text;
   public NBTTagCompound tag;

   /**
    * An empty constructor lets the network layer create the message before calling fromBytes.
    */
   public TagMessage() {
   }

   public TagMessage(boolean withoutTag, String text, NBTTagCompound tag) {
      this.withoutTag = withoutTag;
      this.text = text;
      this.tag = tag;
   }

   @Override
   public void toBytes(ByteBuf buf) {
      // The flag goes first so the reader knows whether a tag follows; fromBytes must read fields
      // in this same order.
      buf.writeBoolean(this.withoutTag);
      ByteBufUtils.writeUTF8String(buf, this.text);
      if (!this.withoutTag) {
         ByteBufUtils.writeTag(buf, this.tag);
      }
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      this.withoutTag = buf.readBoolean();
      this.text = ByteBufUtils.readUTF8String(buf);
      // When withoutTag is true, tag is never read and keeps its previous value, which is null on
      // a fresh instance.
      if (!this.withoutTag) {
         this.tag = ByteBufUtils.readTag(buf);
      }
   }
}
