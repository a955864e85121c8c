/*
 * Walks every chunk in a square around a given chunk and reseeds the Random per chunk from its
 * coordinates and the world seed alone, so a chunk's sequence is the same whichever center
 * triggered it; decorateAt does the per-chunk work.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class SeedDecorator {

    protected int range = 8;
    protected Random rand = new Random();
    protected World world;
    private static final String CLASS_ID = "CL_00000394";

    public void decorate(IChunkProvider provider, World world, int chunkX, int chunkZ, Block[] blocks) {
        int i = this.range;
        this.world = world;
        this.rand.setSeed(world.getSeed());
        long j = this.rand.nextLong();
        long k = this.rand.nextLong();

        // Range 8 gives a 17 by 17 square.
        for (int x = chunkX - i; x <= chunkX + i; ++x) {
            for (int z = chunkZ - i; z <= chunkZ + i; ++z) {
                long j1 = (long)x * j;
                long k1 = (long)z * k;
                this.rand.setSeed(j1 ^ k1 ^ world.getSeed());
                this.decorateAt(world, x, z, chunkX, chunkZ, blocks);
            }
        }
    }

    protected void decorateAt(World world, int x, int z, int originalX, int originalZ, Block[] structureData)
    {
    }
}
