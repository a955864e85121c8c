package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A text and a value for the client of the player named by channel.
 */
@NoArgsConstructor
@AllArgsConstructor
public class ClientMessage implements IMessage
{
    String channel;
    String text;
    int value;

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, channel);
        ByteBufUtils.writeUTF8String(buf, text);
        buf.writeInt(value);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        channel = ByteBufUtils.readUTF8String(buf);
        text = ByteBufUtils.readUTF8String(buf);
        value = buf.readInt();
    }
}
