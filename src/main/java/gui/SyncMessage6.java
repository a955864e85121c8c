/*
 * Carries a SyncPayload over the network and lets the payload do its own serialization; on
 * receipt, fromBytes builds a fresh payload.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class SyncMessage6
implements IMessage {
    SyncPayload payload;

    /**
     * The receiving side creates the message with this empty constructor before decoding it.
     */
    public SyncMessage6() {
    }

    public SyncMessage6(SyncPayload payload) {
        this.payload = payload;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        this.payload.writeTo(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.payload = new SyncPayload();
        this.payload.readFrom(buf);
    }
}
