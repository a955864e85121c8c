package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The inventory page asks the server to destroy the player's item of that id. */
public class DestroyItemPacket implements IMessage {
    public int itemId;

    public DestroyItemPacket() {
    }

    public DestroyItemPacket(int itemId) {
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
