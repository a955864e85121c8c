package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Asks the server for a page of the lots the player has bid on; the server answers with
 * CPacketAuctionSendBettorLots.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SPacketAuctionSyncBettorLots implements IMessage {
    private int page;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(page);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        page = buf.readInt();
    }
}
