/*
 * Network message carrying four ints that toBytes and fromBytes handle in one fixed order, so the
 * two methods must be kept in step.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets the network layer create an empty instance before fromBytes
 * fills it.
 */
@NoArgsConstructor
@AllArgsConstructor
public class QuadIntMessage implements IMessage {

    private int firstValue, secondValue, thirdValue, height;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(firstValue);
        buf.writeInt(secondValue);
        buf.writeInt(thirdValue);
        buf.writeInt(height);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in exactly the order toBytes writes, 16 bytes in all.
        firstValue = buf.readInt();
        secondValue = buf.readInt();
        thirdValue = buf.readInt();
        height = buf.readInt();
    }
}
