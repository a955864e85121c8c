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
    /** The player the sync is for, its level, height, key value and whether its crate is opened (LootCrateHandler). */
    @Getter
    String sender = "";
    @Getter
    int level;
    int height;
    float keyFloat;
    boolean opened;

    /**
     * Write order must match fromBytes: the long first, then the string.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(timestamp);
        ByteBufUtils.writeUTF8String(buf, message);
        ByteBufUtils.writeUTF8String(buf, sender);
        buf.writeInt(level);
        buf.writeInt(height);
        buf.writeFloat(keyFloat);
        buf.writeBoolean(opened);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        timestamp = buf.readLong();
        message = ByteBufUtils.readUTF8String(buf);
        sender = ByteBufUtils.readUTF8String(buf);
        level = buf.readInt();
        height = buf.readInt();
        keyFloat = buf.readFloat();
        opened = buf.readBoolean();
    }
}
