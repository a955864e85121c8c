// Stand-in for Minecraft's IEntityLivingData (net.minecraft.entity): data a mob hands on when it is spawned
// (by an egg or a spawner).
package net.minecraft.entity;

public interface IEntityLivingData {
}
