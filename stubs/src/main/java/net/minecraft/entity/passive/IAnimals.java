// Stand-in for Minecraft's IAnimals (net.minecraft.entity.passive): marks a creature counted among animals.
package net.minecraft.entity.passive;

public interface IAnimals {
}
