// Stand-in for Minecraft's EntityRainFX (net.minecraft.client.particle): a falling water drop particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityRainFX extends EntityFX {

    public EntityRainFX(World world, double x, double y, double z) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
    }
}
