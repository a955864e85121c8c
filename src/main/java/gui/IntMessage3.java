/*
 * Message carrying one int, which toBytes writes as four bytes and fromBytes reads back.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntMessage3 implements IMessage
{
    public int value;

    /**
     * The empty constructor lets the receiver create an instance before fromBytes fills it.
     */
    public IntMessage3() {}

    public IntMessage3(int value)
    {
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.value);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.value = buf.readInt();
    }
}
