/*
 * Network message carrying a long count and a target string. Lombok supplies the accessors, an
 * all-fields constructor and a no-argument constructor.
 */
package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CPacketAuctionCountLots implements IMessage {
   long count;
   private String target;

   @Override
   public void toBytes(ByteBuf buf) {
      buf.writeLong(this.count);
      ByteBufUtils.writeUTF8String(buf, this.target);
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      // Reads the fields in the same order toBytes writes them, count then the UTF-8 string; any
      // mismatch would misalign the buffer.
      this.count = buf.readLong();
      this.target = ByteBufUtils.readUTF8String(buf);
   }
}
