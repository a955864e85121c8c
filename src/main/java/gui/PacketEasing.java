/*
 * Network message carrying an easing mode and an inverse flag. The mode travels as its enum
 * ordinal in one byte, followed by a boolean. fromBytes reads both values back in that order.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class PacketEasing implements IMessage {
    byte typeOrdinal;
    boolean inverse;

    public PacketEasing(EaseType type, boolean inverse) {
        // The ordinal is cast to byte; the 14 modes span 0 to 13, well inside the byte range.
        this.typeOrdinal = (byte) type.ordinal();
        this.inverse = inverse;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(typeOrdinal);
        buf.writeBoolean(inverse);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // This must mirror toBytes: one byte first, then the boolean, or the fields come back
        // swapped or misread.
        typeOrdinal = buf.readByte();
        inverse = buf.readBoolean();
    }
}
