// Stand-in for Minecraft's PathEntity (net.minecraft.pathfinding): the block points of a path, in order.
package net.minecraft.pathfinding;

public class PathEntity {
    private final PathPoint[] points;

    public PathEntity(PathPoint[] points) {
        this.points = points;
    }

    public int getCurrentPathLength() {
        return points.length;
    }

    public PathPoint getPathPointFromIndex(int index) {
        return points[index];
    }
}
