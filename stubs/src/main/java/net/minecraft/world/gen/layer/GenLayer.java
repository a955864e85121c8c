// Stand-in for Minecraft's GenLayer (net.minecraft.world.gen.layer): one layer of a world's biome map,
// reading its parent's cells and rolling its own per-cell numbers from the world seed and the cell.
package net.minecraft.world.gen.layer;

public abstract class GenLayer {
    protected GenLayer parent;
    protected long baseSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        baseSeed = mix(seed, seed);
    }

    /** Seeds this layer and its parents with the world's seed. */
    public void initWorldGenSeed(long seed) {
        worldGenSeed = mix(seed, baseSeed);
        if (parent != null) {
            parent.initWorldGenSeed(seed);
        }
    }

    /** Seeds the numbers of the cell at (x, z): the same cell always rolls the same. */
    public void initChunkSeed(long x, long z) {
        chunkSeed = mix(mix(worldGenSeed, x), z);
    }

    /** The cell's next number in [0, bound). */
    protected int nextInt(int bound) {
        int value = (int) Math.floorMod(chunkSeed >> 24, (long) bound);
        chunkSeed = mix(chunkSeed, worldGenSeed);
        return value;
    }

    /** The layer's values of the width x depth cells from (x, z), row by row. */
    public abstract int[] getInts(int x, int z, int width, int depth);

    private static long mix(long a, long b) {
        long h = a * 6364136223846793005L + 1442695040888963407L + b;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        return h ^ (h >>> 33);
    }
}
