package gui;

/**
 * All methods except create take a world and integer block coordinates.
 */
public interface ParticleFactory {
    ParticleTemplate create();

    SpawnResult spawn(BlockAccess world, int x, int y, int z, boolean forced);

    boolean isValid(BlockAccess world, int x, int y, int z);

    float getDistance(BlockAccess world, int x, int y, int z);
}
