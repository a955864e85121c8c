// Stand-in for Minecraft's PathPoint (net.minecraft.pathfinding): one block position of a path.
package net.minecraft.pathfinding;

public class PathPoint {
    public final int xCoord;
    public final int yCoord;
    public final int zCoord;

    public PathPoint(int x, int y, int z) {
        xCoord = x;
        yCoord = y;
        zCoord = z;
    }
}
