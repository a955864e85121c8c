package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A digging speed for the client of the player named by playerName.
 */
@NoArgsConstructor
@AllArgsConstructor
public class DiggingMessage implements IMessage
{
    String playerName;
    float speed;
    float newSpeed;
    String player;

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, playerName);
        buf.writeFloat(speed);
        buf.writeFloat(newSpeed);
        ByteBufUtils.writeUTF8String(buf, player);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        playerName = ByteBufUtils.readUTF8String(buf);
        speed = buf.readFloat();
        newSpeed = buf.readFloat();
        player = ByteBufUtils.readUTF8String(buf);
    }
}
