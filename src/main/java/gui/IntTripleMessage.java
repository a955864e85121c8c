package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.Generated;

public class IntTripleMessage implements IMessage
{
    private int buttonId;
    private int width;
    private int height;

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.buttonId);
        buf.writeInt(this.width);
        buf.writeInt(this.height);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.buttonId = buf.readInt();
        this.width = buf.readInt();
        this.height = buf.readInt();
    }

    @Generated
    public IntTripleMessage()
    {
    }

    @Generated
    public IntTripleMessage(int buttonId, int width, int height)
    {
        this.buttonId = buttonId;
        this.width = width;
        this.height = height;
    }
}
