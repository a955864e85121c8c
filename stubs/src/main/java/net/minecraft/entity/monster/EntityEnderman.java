// Stand-in for Minecraft's EntityEnderman (net.minecraft.entity.monster): an enderman.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    public EntityEnderman(World world) {
        super(world);
        setSize(0.6F, 2.9F);
    }
}
