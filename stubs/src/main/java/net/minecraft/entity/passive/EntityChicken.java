// Stand-in for Minecraft's EntityChicken (net.minecraft.entity.passive): a chicken and its wing state.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public float wingRotation, prevWingRotation, flapSpeed, prevFlapSpeed;

    public EntityChicken(World world) {
        super(world);
        setSize(0.3F, 0.7F);
    }
}
