package fgm;

import net.minecraft.world.chunk.Chunk;

public class ChunkUtils {
    public static int getWidth(Chunk chunk) {
        return chunk.width;
    }

    public static int getHeight(Chunk chunk) {
        // Height is read from height2, while width comes from width.
        return chunk.height2;
    }
}
