package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A target and the name it resolves by, for the client of the player named by channel.
 */
@NoArgsConstructor
@AllArgsConstructor
public class PacketMessage implements IMessage
{
    String channel;
    String target;
    String name;

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, channel);
        ByteBufUtils.writeUTF8String(buf, target);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        channel = ByteBufUtils.readUTF8String(buf);
        target = ByteBufUtils.readUTF8String(buf);
        name = ByteBufUtils.readUTF8String(buf);
    }
}
