package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets the message be created empty before fromBytes fills it.
 */
@AllArgsConstructor
@NoArgsConstructor
public class SyncMessage implements IMessage {
    @Getter
    long timestamp;
    @Getter
    String message;

    /**
     * Write order must match fromBytes: the long first, then the string.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(timestamp);
        ByteBufUtils.writeUTF8String(buf, message);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        timestamp = buf.readLong();
        message = ByteBufUtils.readUTF8String(buf);
    }
}
