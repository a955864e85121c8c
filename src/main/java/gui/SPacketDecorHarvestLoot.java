/*
 * Network message carrying two ints, a chunk id and decor id, with Lombok-generated accessors and
 * constructors.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SPacketDecorHarvestLoot implements IMessage {

    private int chunkId;
    private int decorId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(chunkId);
        buf.writeInt(decorId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the same order toBytes writes, eight bytes total; reordering either side would
        // swap the ids.
        chunkId = buf.readInt();
        decorId = buf.readInt();
    }

}
