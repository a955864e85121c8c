package gui;

import net.minecraft.world.IBlockAccess;

/** Where a block being drawn stands, for its lighting: its world and position. */
public class BlockLighting {
    private IBlockAccess world;
    private int x, y, z;

    public void setPosition(IBlockAccess world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public IBlockAccess getWorld() {
        return world;
    }
}
