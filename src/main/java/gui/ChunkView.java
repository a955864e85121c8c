package gui;

import net.minecraft.world.chunk.Chunk;

/** The chunk a block packet is read into on the client (fgm/DecorHeightPacket). */
public class ChunkView {
    public final Chunk chunk;

    public ChunkView(Chunk chunk) {
        this.chunk = chunk;
    }
}
