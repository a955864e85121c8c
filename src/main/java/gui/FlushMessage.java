package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The client holds no entries of this kind and asks the server for them (EntryCache.flush).
 */
public class FlushMessage implements IMessage {

    public EntryKind kind;

    public FlushMessage() {
    }

    public FlushMessage(EntryKind kind) {
        this.kind = kind;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(kind.ordinal());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        kind = EntryKind.values()[buf.readInt()];
    }
}
