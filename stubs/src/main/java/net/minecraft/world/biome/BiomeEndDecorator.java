// Stand-in for Minecraft's BiomeEndDecorator (net.minecraft.world.biome): the decorator of the End (its
// obsidian spikes and dragon); decorating is not rebuilt, as for every decorator here.
package net.minecraft.world.biome;

public class BiomeEndDecorator extends BiomeDecorator {
}
