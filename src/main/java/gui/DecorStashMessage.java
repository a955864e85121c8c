package gui;

import java.util.UUID;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class DecorStashMessage implements IMessage {
    UUID recipient;
    int decorId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(recipient.getMostSignificantBits());
        buf.writeLong(recipient.getLeastSignificantBits());
        buf.writeInt(decorId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        recipient = new UUID(buf.readLong(), buf.readLong());
        decorId = buf.readInt();
    }
}
