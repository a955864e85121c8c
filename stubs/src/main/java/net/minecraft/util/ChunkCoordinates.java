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
}
