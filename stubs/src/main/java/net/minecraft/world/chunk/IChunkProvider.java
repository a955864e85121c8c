// Stand-in for Minecraft's IChunkProvider (net.minecraft.world.chunk): the type only; the mod hands one
// on and calls nothing on it.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
