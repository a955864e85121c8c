/*
 * Carries one int as a network message, written and read back as four bytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class IntMessage implements IMessage {
    public int value;

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads the same four bytes that toBytes writes.
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(value);
    }
}
