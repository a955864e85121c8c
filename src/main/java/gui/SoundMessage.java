/*
 * Network message that carries a sound name, a block position and a looping flag, written and read
 * field by field. Lombok generates its constructors and getters, and the no-argument constructor
 * lets an empty instance be filled by fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class SoundMessage implements IMessage {
   private String soundName;
   private int posX;
   private int posY;
   private int posZ;
   private boolean looping;

   @Override
   public void toBytes(ByteBuf buf) {
      ByteBufUtils.writeUTF8String(buf, this.soundName);
      buf.writeInt(this.posX);
      buf.writeInt(this.posY);
      buf.writeInt(this.posZ);
      buf.writeBoolean(this.looping);
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      // Fields must be read in the same order toBytes wrote them, or every later value is
      // misaligned.
      this.soundName = ByteBufUtils.readUTF8String(buf);
      this.posX = buf.readInt();
      this.posY = buf.readInt();
      this.posZ = buf.readInt();
      this.looping = buf.readBoolean();
   }
}
