// Stand-in for Minecraft's AnvilChunkLoader (net.minecraft.world.chunk.storage): reads and writes a
// world's chunks in region files; chunks are not saved here, the project names the type only.
package net.minecraft.world.chunk.storage;

public class AnvilChunkLoader {
}
