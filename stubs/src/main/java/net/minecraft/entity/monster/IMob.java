// Stand-in for Minecraft's IMob (net.minecraft.entity.monster): marks a hostile mob.
package net.minecraft.entity.monster;

public interface IMob {
}
