/*
 * Creates a ParticleSpawn in the given world at the x, y and z read from the data.
 */
package gui;

import net.minecraft.world.World;

class ParticleFactory extends ParticleFactoryBase {

    private static final String CLASS_ID = "CL_00001405";

    @Override
    protected Particle create(World world, ParticleData data) {
        return new ParticleSpawn(world,
                data.getX(), data.getY(), data.getZ());
    }
}
