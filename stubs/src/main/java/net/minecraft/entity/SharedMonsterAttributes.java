// Stand-in for Minecraft's SharedMonsterAttributes (net.minecraft.entity): the attributes every living
// entity has (maximum health, movement speed, attack damage).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute maxHealth = new RangedAttribute("generic.maxHealth", 20.0, 0.0, Double.MAX_VALUE);
    public static final IAttribute movementSpeed = new RangedAttribute("generic.movementSpeed", 0.7, 0.0, Double.MAX_VALUE);
    public static final IAttribute attackDamage = new RangedAttribute("generic.attackDamage", 2.0, 0.0, Double.MAX_VALUE);
}
