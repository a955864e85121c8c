// Stand-in for Minecraft's EmptyChunk (net.minecraft.world.chunk): the chunk a world gives where none
// is loaded. The stand-in world loads every chunk, so it never hands one out.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class EmptyChunk extends Chunk {
    public EmptyChunk(World world, int x, int z) {
        super(world, x, z);
    }
}
