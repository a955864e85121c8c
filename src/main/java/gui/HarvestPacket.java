package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The client harvested the target at a column and row (AutoHarvestHandler, the held harvest key). */
public class HarvestPacket implements IMessage {
    public int col;
    public int row;

    public HarvestPacket() {
    }

    public HarvestPacket(int col, int row) {
        this.col = col;
        this.row = row;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        col = buf.readInt();
        row = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(col);
        buf.writeInt(row);
    }
}
