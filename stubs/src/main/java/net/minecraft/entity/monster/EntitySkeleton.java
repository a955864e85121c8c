// Stand-in for Minecraft's EntitySkeleton (net.minecraft.entity.monster): a skeleton; the type only, as a
// spawn list names it.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob {
    public EntitySkeleton(World world) {
        super(world);
    }
}
