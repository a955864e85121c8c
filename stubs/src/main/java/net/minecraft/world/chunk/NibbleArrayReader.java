// Stand-in for Minecraft's NibbleArrayReader (net.minecraft.world.chunk): a packed array of 4-bit values of an
// old-format chunk.
package net.minecraft.world.chunk;

public class NibbleArrayReader {
}
