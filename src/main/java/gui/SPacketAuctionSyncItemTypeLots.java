package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SPacketAuctionSyncItemTypeLots implements IMessage {

    private String item_type;
    private int page;

    /**
     * Construction stores this packet in AuctionState and sets it loading. Decoding
     * goes through the no-args constructor and skips both.
     */
    public SPacketAuctionSyncItemTypeLots(String item_type, int page) {
        this.item_type = item_type;
        this.page = page;

        AuctionState.lastItemTypeLotsPacket = this;
        AuctionState.loading = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Write order must match fromBytes: string, then int.
        ByteBufUtils.writeUTF8String(buf, item_type);
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        item_type = ByteBufUtils.readUTF8String(buf);
        page = buf.readInt();
    }
}
