/*
 * Network message carrying one case index: toBytes writes it as a four-byte int, and fromBytes
 * reads it back the same way.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Data;

@Data
public class SPacketOpenCase implements IMessage {
    private int index;

    public SPacketOpenCase() {
    }

    public SPacketOpenCase(int index) {
        this.index = index;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.index = buf.readInt();
    }
}
