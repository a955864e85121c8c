/*
 * Network message carrying a single int as four bytes; the empty constructor lets the framework
 * create it before fromBytes fills value.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntMessage implements IMessage {

    public int value;

    public IntMessage() {
    }

    public IntMessage(int count) {
        this.value = count;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(value);
    }


}
