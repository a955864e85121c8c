// Stand-in for Minecraft's EntityHorse (net.minecraft.entity.passive): a horse.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
    public EntityHorse(World world) {
        super(world);
        setSize(1.4F, 1.6F);
    }
}
