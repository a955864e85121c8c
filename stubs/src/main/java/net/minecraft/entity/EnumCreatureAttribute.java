// Stand-in for Minecraft's EnumCreatureAttribute (net.minecraft.entity): the kind of a creature.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD
}
