/*
 * A network message carrying two booleans, which toBytes writes as one byte each, flagOne first.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class FlagsMessage implements IMessage {
    boolean flagOne;
    boolean flagTwo;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(flagOne);
        buf.writeBoolean(flagTwo);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must follow the write order, or the two flags arrive swapped.
        flagOne = buf.readBoolean();
        flagTwo = buf.readBoolean();
    }
}
