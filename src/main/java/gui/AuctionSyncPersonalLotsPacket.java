/*
 * Network message that carries one int page number, written by toBytes and read back in the same
 * form by fromBytes. Lombok generates getters, setters, equals and hashCode, plus the no-args
 * constructor the network layer uses before calling fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AuctionSyncPersonalLotsPacket implements IMessage {
    private int page;

    /**
     * Side effects: stores itself in AuctionState and sets it loading; the
     * no-args constructor skips both.
     */
    public AuctionSyncPersonalLotsPacket(int page) {
        this.page = page;
        AuctionState.lastPersonalLotsPacket = this;
        AuctionState.loading = true;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
    }

    @Override
    public String toString() {
        // This explicit toString takes the place of the one Lombok would generate.
        return "SPacketAuctionSyncPersonalLots(page=" + getPage() + ")";
    }
}
