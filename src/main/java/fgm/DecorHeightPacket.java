/*
 * Packet that carries a block position through BasePacket, plus an int height. When read, it adds
 * effect 24 to the DecorBlock at that position and refreshes the chunk view.
 */
package fgm;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;
import net.minecraft.world.chunk.Chunk;
import gui.BasePacket;
import gui.ChunkView;

public class DecorHeightPacket extends BasePacket {
    private int height;

    public DecorHeightPacket() {
    }

    public DecorHeightPacket(int x, int y, int z, int height) {
        super(x, y, z);
        this.height = height;
    }

    @Override
    public void read(ChunkView visitor, ByteBufInputStream stream) throws IOException {
        super.read(visitor, stream);
        Chunk chunk = visitor.chunk;
        // The height is read after the base fields, matching write, which sends the base fields
        // first and the int last.
        this.height = stream.readInt();
        DecorBlock block = (DecorBlock) chunk.getBlock(x, y, z);
        // The effect is added only when a block exists and height is not 16777215; the hasEffect
        // check stops it being added again.
        if (block != null && height != 16777215) {
            if (!block.hasEffect((byte) 24)) {
                block.addEffect((byte) 24, new ItemEffect(DecorLookup.EFFECT_ID, 1, 15));
                ChunkLookup.refresh(visitor);
            }
        }
    }

    @Override
    public void write(ByteBuf buf) throws IOException {
        super.write(buf);
        buf.writeInt(height);
    }

}
