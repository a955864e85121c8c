// Stand-in for Minecraft's EntityZombie (net.minecraft.entity.monster): the zombie; the type only.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) {
        super(world);
    }
}
