// Stand-in for Minecraft's MapGenStructure (net.minecraft.world.gen.structure): the generator of one kind
// of structure, which asks each chunk whether a structure begins there and makes its start. No chunk
// generator runs it here.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;

public abstract class MapGenStructure {
    protected World world;
    protected Random random = new Random();

    public abstract String getStructureName();

    /** Whether a structure of this kind begins at the place. */
    protected abstract boolean canSpawnStructureAtCoords(int x, int z);

    protected abstract StructureStart createStart(int x, int z);
}
