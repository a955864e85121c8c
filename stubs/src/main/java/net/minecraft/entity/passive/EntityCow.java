// Stand-in for Minecraft's EntityCow (net.minecraft.entity.passive): a cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) {
        super(world);
        setSize(0.9F, 1.3F);
    }
}
