// Stand-in for Minecraft's ChunkCoordinates (net.minecraft.util): a block position.
package net.minecraft.util;

public class ChunkCoordinates {
    public int posX;
    public int posY;
    public int posZ;

    public ChunkCoordinates(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /** The squared distance from this position to the given one. */
    public float getDistanceSquared(int x, int y, int z) {
        float dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
