// Stand-in for Minecraft's RegionFileCache (net.minecraft.world.chunk.storage): the open region
// files; the stand-in opens none (chunks are not saved), so there is nothing to close.
package net.minecraft.world.chunk.storage;

public class RegionFileCache {
    /** Closes the open region files. */
    public static void clearRegionFileReferences() {
    }
}
