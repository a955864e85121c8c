/*
 * Wraps an item name and page number as a network message; building one with values also stores it
 * as the latest such request in AuctionState and sets the loading flag, while the empty
 * constructor does neither and leaves the fields for decoding to fill.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class AuctionSyncItemNameLotsPacket implements IMessage {

    private String itemName;
    private int page;

    public AuctionSyncItemNameLotsPacket(String itemName, int page) {
        this.itemName = itemName;
        this.page = page;
        // Remember this packet globally and flag the shared state
        AuctionState.lastItemNameLotsPacket = this;
        AuctionState.loading = true;
    }

    public AuctionSyncItemNameLotsPacket() {
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.itemName);
        buf.writeInt(this.page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields must be read in the order toBytes writes them, the UTF-8 name before the int
        // page, or the page gets read from the string's bytes.
        this.itemName = ByteBufUtils.readUTF8String(buf);
        this.page = buf.readInt();
    }

    @Override
    public String toString() {
        return "SPacketAuctionSyncItemNameLots(item_name="
                + getItemName() + ", page="
                + getPage() + ")";
    }
}
