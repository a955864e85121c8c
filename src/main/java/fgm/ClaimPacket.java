package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Takes the player's own lot at that position of the lots list off the auction.
 */
public class ClaimPacket implements IMessage {
    public int index;

    public ClaimPacket() {
    }

    public ClaimPacket(int index) {
        this.index = index;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        index = buf.readInt();
    }
}
