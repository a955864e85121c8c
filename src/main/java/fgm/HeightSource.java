package fgm;

/**
 * Where the ground is, by block column: the height of the top block at x, z, and the height to use
 * where that is not known (BlockOutlineRenderer follows it along a region's boundary).
 */
public interface HeightSource {
    int getHeight(int x, int z);

    int getFallbackHeight(int x, int z);
}
