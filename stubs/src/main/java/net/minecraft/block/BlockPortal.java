// Stand-in for Minecraft's BlockPortal (net.minecraft.block): here only its table of the two opposite
// horizontal directions (net.minecraft.util.Direction indices) along each portal axis: none for axis 0,
// east and west for axis 1 (along x), north and south for axis 2 (along z).
package net.minecraft.block;

public class BlockPortal {
    public static final int[][] field_150001_a = new int[][] {new int[0], {3, 1}, {2, 0}};
}
