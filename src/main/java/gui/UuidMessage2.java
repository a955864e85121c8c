/*
 * Network message carrying a single UUID, written as its string form and parsed back with
 * UUID.fromString on read.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

public class UuidMessage2 implements IMessage {
    UUID uuid;

    /**
     * Leaves uuid null until fromBytes fills it.
     */
    public UuidMessage2() {}

    public UuidMessage2(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, uuid.toString());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // UUID.fromString throws IllegalArgumentException if the received text is not a valid
        // UUID.
        uuid = UUID.fromString(ByteBufUtils.readUTF8String(buf));
    }

}
