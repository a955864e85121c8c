package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The ammo of a slot of the held weapon, for the player it names (DecorMessageHandler): whether it
 * is a reload, whether the reload is still going on, the slot position and the ammo value.
 */
@AllArgsConstructor
@NoArgsConstructor
public class MessageHandlerPacket implements IMessage {
    public String name;
    public boolean isReloading;
    public boolean isActive;
    public int position;
    public int value;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeBoolean(isReloading);
        buf.writeBoolean(isActive);
        buf.writeInt(position);
        buf.writeInt(value);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        name = ByteBufUtils.readUTF8String(buf);
        isReloading = buf.readBoolean();
        isActive = buf.readBoolean();
        position = buf.readInt();
        value = buf.readInt();
    }
}
