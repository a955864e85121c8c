package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** A click on a letter, sent to the server: the letter's id. */
public class ClickPacket implements IMessage {
    public long position;

    public ClickPacket() {
    }

    public ClickPacket(long position) {
        this.position = position;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(position);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        position = buf.readLong();
    }
}
