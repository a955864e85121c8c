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
                for (int y = 0; y < chunk.worldObj.getHeight(); y += 16) {
                    chunk.worldObj.markBlockForUpdate(chunk.xPosition * 16 + x, y, chunk.zPosition * 16 + z);
                }
            }
        }
    }
}
