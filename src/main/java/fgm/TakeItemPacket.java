package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Takes the item at that position of the mail's list.
 */
public class TakeItemPacket implements IMessage {
    public int index;

    public TakeItemPacket() {
    }

    public TakeItemPacket(int index) {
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
