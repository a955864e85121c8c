/*
 * Network message carrying a chunk id and a decor id as two 4-byte ints; Lombok generates the
 * accessors, equality and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorHarvestFailPacket implements IMessage {

    int chunkId;
    int decorId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(chunkId);
        buf.writeInt(decorId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        chunkId = buf.readInt();
        decorId = buf.readInt();
    }

    @Override
    public String toString() {
        return "CPacketDecorHarvestFail(chunkId=" + getChunkId() + ", decorId=" + getDecorId() + ")";
    }
}
