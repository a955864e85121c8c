// Stand-in for Minecraft's EntityGhast (net.minecraft.entity.monster): the Nether's floating monster;
// the type only, as a biome's spawn list names it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving implements IMob {
    public EntityGhast(World world) {
        super(world);
    }
}
