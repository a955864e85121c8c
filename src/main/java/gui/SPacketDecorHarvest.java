/*
 * Network message carrying three int identifiers and a kit string. toBytes encodes it and
 * fromBytes restores it, and Lombok generates the accessors and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SPacketDecorHarvest implements IMessage {

    private int chunkId;
    private int decorId;
    private int harvestItemId;
    private String harvestKit;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(chunkId);
        buf.writeInt(decorId);
        buf.writeInt(harvestItemId);
        ByteBufUtils.writeUTF8String(buf, harvestKit);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads follow the write order in toBytes exactly, and reordering either side misaligns
        // every later field.
        chunkId = buf.readInt();
        decorId = buf.readInt();
        harvestItemId = buf.readInt();
        harvestKit = ByteBufUtils.readUTF8String(buf);
    }
}
