/*
 * Carries two ints over the network as a message, written and read as two consecutive 4-byte
 * values.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class IntPairMessage2 implements IMessage {
    private int x;
    private int y;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the order that toBytes writes in; swapping them would exchange x and
        // y.
        x = buf.readInt();
        y = buf.readInt();
    }
}
