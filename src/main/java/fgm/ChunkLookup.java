package fgm;

import gui.ChunkView;
import net.minecraft.world.chunk.Chunk;

/** Has a chunk drawn again once its blocks changed. */
public final class ChunkLookup {
    private ChunkLookup() {
    }

    public static void refresh(ChunkView view) {
        Chunk chunk = view.chunk;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                chunk.worldObj.markBlockForUpdate(chunk.xPosition * 16 + x, 0, chunk.zPosition * 16 + z);
            }
        }
    }
}
