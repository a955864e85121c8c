/*
 * Carries two ints as a network message, writing them to a byte buffer and reading them back in
 * the same order.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntPairMessage implements IMessage {
    private int firstValue;
    private int secondValue;

    /**
     * The network framework creates an empty instance with this constructor and then fills both
     * fields through fromBytes; until then they hold zero.
     */
    public IntPairMessage() {
    }

    public IntPairMessage(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order must match toBytes: firstValue, then secondValue, eight bytes in all.
        firstValue = buf.readInt();
        secondValue = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Each writeInt emits four big-endian bytes.
        buf.writeInt(firstValue);
        buf.writeInt(secondValue);
    }
}
