package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Tells the named player's client to dismiss the notifications kept under an id.
 */
@AllArgsConstructor
@NoArgsConstructor
public class PacketNotificationRemove implements IMessage
{
    String target;
    int id;

    @Override
    public void toBytes(ByteBuf data)
    {
        ByteBufUtils.writeUTF8String(data, target);
        data.writeInt(id);
    }

    @Override
    public void fromBytes(ByteBuf data)
    {
        target = ByteBufUtils.readUTF8String(data);
        id = data.readInt();
    }
}
