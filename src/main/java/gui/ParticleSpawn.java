package gui;

import net.minecraft.world.World;

/**
 * A plain particle made at a point of a world, standing still for a second.
 */
public class ParticleSpawn extends Particle {
    private final World world;

    public ParticleSpawn(World world, double x, double y, double z) {
        super((float) x, (float) y, (float) z, 20, ParticleTextures.DEFAULT);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}
