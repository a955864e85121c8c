/*
 * Network message carrying two ints, a chunk id and a decor id. Lombok generates the accessors and
 * both constructors. The no-argument one leaves the fields zero until fromBytes fills them.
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
public class SPacketDecorStash implements IMessage {
    private int chunkId;
    private int decorId;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(chunkId);
        buf.writeInt(decorId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must match the write order in toBytes: chunkId, then decorId, four bytes each,
        // eight in total.
        chunkId = buf.readInt();
        decorId = buf.readInt();
    }
}
