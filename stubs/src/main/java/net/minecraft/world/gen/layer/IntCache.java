// Stand-in for Minecraft's IntCache (net.minecraft.world.gen.layer): the int arrays the biome layers
// fill; here each call hands out a fresh array of the size asked for.
package net.minecraft.world.gen.layer;

public class IntCache {
    public static int[] getIntCache(int size) {
        return new int[size];
    }
}
