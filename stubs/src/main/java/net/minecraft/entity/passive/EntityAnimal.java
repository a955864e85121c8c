// Stand-in for Minecraft's EntityAnimal (net.minecraft.entity.passive): a passive creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityCreature {
    public EntityAnimal(World world) {
        super(world);
    }
}
