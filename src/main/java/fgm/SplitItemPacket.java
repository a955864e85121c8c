package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The inventory page asks the server to split that many off the player's stack of that id. */
public class SplitItemPacket implements IMessage {
    public int itemId;
    public int amount;

    public SplitItemPacket() {
    }

    public SplitItemPacket(int itemId, int amount) {
        this.itemId = itemId;
        this.amount = amount;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(itemId);
        buf.writeInt(amount);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        itemId = buf.readInt();
        amount = buf.readInt();
    }
}
