// Stand-in for Minecraft's Direction (net.minecraft.util): the four horizontal directions (0 south,
// 1 west, 2 north, 3 east) as x and z steps.
package net.minecraft.util;

public class Direction {
    public static final int[] offsetX = new int[] {0, -1, 0, 1};
    public static final int[] offsetZ = new int[] {1, 0, -1, 0};
    /** The direction of each block side (-1 for the bottom and top). */
    public static final int[] facingToDirection = new int[] {-1, -1, 2, 0, 1, 3};
}
