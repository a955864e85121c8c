/*
 * A network message carrying one int. toBytes writes it and fromBytes reads it back in the same
 * order. Lombok supplies the empty and one-argument constructors.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class IntMessage implements IMessage {
    int value;

    @Override
    public void toBytes(final ByteBuf buf) {
        buf.writeInt(this.value);
    }

    @Override
    public void fromBytes(final ByteBuf buf) {
        this.value = buf.readInt();
    }
}
