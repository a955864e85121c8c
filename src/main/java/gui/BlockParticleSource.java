package gui;

import net.minecraft.world.IBlockAccess;

/**
 * All methods except create take a world and integer block coordinates.
 */
public interface BlockParticleSource {
    ParticleTemplate create();

    SpawnResult spawn(IBlockAccess world, int x, int y, int z, boolean forced);

    boolean isValid(IBlockAccess world, int x, int y, int z);

    float getDistance(IBlockAccess world, int x, int y, int z);
}
