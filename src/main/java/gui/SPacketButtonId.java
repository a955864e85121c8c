/*
 * A network message that carries one button id as a single four-byte int, and the no-argument
 * constructor lets the receiver build it before fromBytes fills it.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class SPacketButtonId implements IMessage {
    public int buttonId;

    public SPacketButtonId() { }

    public SPacketButtonId(int i1) {
        this.buttonId = i1;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.buttonId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.buttonId);
    }
}
