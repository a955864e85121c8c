package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Tells the server which line of an order window's list the player picked (0-based).
 */
public class SelectPacket implements IMessage {
    public int index;

    public SelectPacket() {
    }

    public SelectPacket(int index) {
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
