package gui;

import java.util.UUID;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Names the server marker to remove by its id (RemoveMarkerHandler).
 */
@AllArgsConstructor
@NoArgsConstructor
public class RemoveMarkerMessage implements IMessage {
    public UUID markerId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(markerId.getMostSignificantBits());
        buf.writeLong(markerId.getLeastSignificantBits());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        markerId = new UUID(buf.readLong(), buf.readLong());
    }
}
