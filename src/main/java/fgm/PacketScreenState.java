package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Tells the server whether the player has the auction tab open (fgm/AuctionTabScreen: true when it
 * opens, false when it is hidden or closed). The server receives it (gui.AuctionModule); the project
 * holds no server side of the auction that acts on it.
 */
public class PacketScreenState implements IMessage {
    private boolean open;

    public PacketScreenState() {
    }

    public PacketScreenState(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(open);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        open = buf.readBoolean();
    }
}
