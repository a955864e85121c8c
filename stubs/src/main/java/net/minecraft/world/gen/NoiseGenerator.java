// Stand-in for Minecraft's NoiseGenerator (net.minecraft.world.gen): the base of the noise generators.
package net.minecraft.world.gen;

public abstract class NoiseGenerator {
}
