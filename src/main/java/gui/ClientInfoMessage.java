/*
 * Carries three strings as a network message. toBytes writes them as UTF-8 strings, and fromBytes
 * reads them back in the same order, so both methods must keep first, second and third in step.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The empty constructor lets a message be built before fromBytes fills its fields. The full
 * constructor sets all three fields for sending.
 */
@NoArgsConstructor
@AllArgsConstructor
public class ClientInfoMessage implements IMessage
{
    String first;
    String second;
    String third;

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, first);
        ByteBufUtils.writeUTF8String(buf, second);
        ByteBufUtils.writeUTF8String(buf, third);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        first = ByteBufUtils.readUTF8String(buf);
        second = ByteBufUtils.readUTF8String(buf);
        third = ByteBufUtils.readUTF8String(buf);
    }
}
