package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The inventory page asks the server to open the player's case of that id. */
public class OpenCasePacket implements IMessage {
    public int itemId;

    public OpenCasePacket() {
    }

    public OpenCasePacket(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(itemId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        itemId = buf.readInt();
    }
}
