// Stand-in for Minecraft's EntityFireworkRocket (net.minecraft.entity.item): a firework rocket made of
// its item stack; its flight and explosion are not rebuilt.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityFireworkRocket extends Entity {
    private ItemStack firework;

    public EntityFireworkRocket(World world) {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        setPosition(x, y, z);
        firework = stack;
    }
}
