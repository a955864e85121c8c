/*
 * Moves one sync update across the network as a Forge IMessage. toBytes writes a timestamp, a text
 * message, the sender, three numbers, an opened flag and a list of entries. fromBytes reads them
 * back in exactly the same order. The no-argument constructor lets an instance be built empty and
 * then filled by fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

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
    /** The entries of the donate list the sync replaces (SyncMessageHandler2); empty when it carries none. */
    java.util.List<CaseEntry> value = new java.util.ArrayList<>();

    @Override
    public void toBytes(ByteBuf buf) {
        // The wire format has no field tags, so this order must match fromBytes exactly;
        // reordering or adding a field on one side shifts every later read.
        buf.writeLong(timestamp);
        ByteBufUtils.writeUTF8String(buf, message);
        ByteBufUtils.writeUTF8String(buf, sender);
        buf.writeInt(level);
        buf.writeInt(height);
        buf.writeFloat(keyFloat);
        buf.writeBoolean(opened);
        // The list is length-prefixed: two entries go out as 2, then id, kit, count, price and
        // drop for each entry.
        buf.writeInt(value.size());
        for (CaseEntry entry : value) {
            buf.writeInt(entry.getId());
            // A null kit is sent as an empty string, so the receiver gets "" rather than null.
            ByteBufUtils.writeUTF8String(buf, entry.getKit() == null ? "" : entry.getKit());
            buf.writeInt(entry.getCount());
            buf.writeInt(entry.getPrice());
            buf.writeInt(entry.getDrop());
        }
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
        // A fresh list keeps entries from an earlier read on a reused instance from piling up.
        value = new java.util.ArrayList<>();
        for (int i = buf.readInt(); i > 0; i--) {
            // Java evaluates arguments left to right, so the reads follow the written order id,
            // kit, count, price, drop.
            value.add(new CaseEntry(buf.readInt(), ByteBufUtils.readUTF8String(buf), buf.readInt(), buf.readInt(), buf.readInt()));
        }
    }
}
