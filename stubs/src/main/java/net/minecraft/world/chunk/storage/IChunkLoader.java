// Stand-in for Minecraft's IChunkLoader (net.minecraft.world.chunk.storage): what loads and saves a
// world's chunks; the project names the type only.
package net.minecraft.world.chunk.storage;

public interface IChunkLoader {
}
