// Stand-in for Minecraft's ChunkProviderServer (net.minecraft.world.gen): the server's chunk provider of
// a world; chunks are not generated or loaded here, the project names the type only.
package net.minecraft.world.gen;

public class ChunkProviderServer {
}
