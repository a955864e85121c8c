package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class SyncMessage6
implements IMessage {
    SyncPayload buttonId;

    public SyncMessage6() {
    }

    public SyncMessage6(SyncPayload payload) {
        this.buttonId = payload;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        this.buttonId.writeTo(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.buttonId = new SyncPayload();
        this.buttonId.readFrom(buf);
    }
}
