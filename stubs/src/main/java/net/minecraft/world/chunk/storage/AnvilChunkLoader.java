// Stand-in for Minecraft's AnvilChunkLoader (net.minecraft.world.chunk.storage): reads and writes a
// world's chunks in region files; chunks are not saved here, it keeps its folder only.
package net.minecraft.world.chunk.storage;

import java.io.File;

public class AnvilChunkLoader implements IChunkLoader {
    /** The folder its region files are in. */
    public final File chunkSaveLocation;

    public AnvilChunkLoader(File chunkSaveLocation) {
        this.chunkSaveLocation = chunkSaveLocation;
    }
}
