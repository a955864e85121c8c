package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

public class BarterMessage implements IMessage {
    public int categoryId;
    public int itemId;

    public BarterMessage() {
    }

    public BarterMessage(int categoryId, int itemId) {
        this.categoryId = categoryId;
        this.itemId = itemId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        categoryId = buf.readInt();
        itemId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(categoryId);
        buf.writeInt(itemId);
    }
}
