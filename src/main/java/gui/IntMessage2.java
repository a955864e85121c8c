/*
 * Carries one int across the network; the empty constructor lets the receiver build it before
 * fromBytes fills the value.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntMessage2 implements IMessage
{

    public int value;

    public IntMessage2() {}

    public IntMessage2(int value)
    {
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        buffer.writeInt(value);
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        // Reads the int in the same order toBytes wrote it.
        this.value = buffer.readInt();
    }

}
