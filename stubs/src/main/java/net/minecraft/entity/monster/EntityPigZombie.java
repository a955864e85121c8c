// Stand-in for Minecraft's EntityPigZombie (net.minecraft.entity.monster): the zombie pigman; the type
// only, as a biome's spawn list names it.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityMob {
    public EntityPigZombie(World world) {
        super(world);
    }
}
