/*
 * Network message carrying the settings for a new auction lot (minimum bid, buyout price, duration
 * and an index), serialized as fixed-width binary.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SPacketAuctionCreateLot implements IMessage {
   private int minimum_bid;
   private int buyout_price;
   private long duration;
   private int index;

   /**
    * Writes three ints and one long, 20 bytes in all, and fromBytes must read them in exactly this
    * order or each later field shifts.
    */
   @Override
   public void toBytes(ByteBuf buf) {
      buf.writeInt(this.minimum_bid);
      buf.writeInt(this.buyout_price);
      buf.writeLong(this.duration);
      buf.writeInt(this.index);
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      this.minimum_bid = buf.readInt();
      this.buyout_price = buf.readInt();
      this.duration = buf.readLong();
      this.index = buf.readInt();
   }
}
