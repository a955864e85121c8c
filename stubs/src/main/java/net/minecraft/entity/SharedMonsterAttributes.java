// Stand-in for Minecraft's SharedMonsterAttributes (net.minecraft.entity): the attributes every living
// entity has (only the maximum health here).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute maxHealth = new RangedAttribute("generic.maxHealth", 20.0, 0.0, Double.MAX_VALUE);
}
