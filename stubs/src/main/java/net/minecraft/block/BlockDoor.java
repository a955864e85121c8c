// Stand-in for Minecraft's BlockDoor (net.minecraft.block): a door; whether it is open is bit 4 of the
// metadata of the block asked for (the door's two halves are not rebuilt).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockDoor extends Block {
    protected BlockDoor(Material material) {
        super(material);
    }

    /** Whether the door at the place is open. */
    public boolean func_150015_f(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
        return (world.getBlockMetadata(x, y, z) & 4) != 0;
    }

    /** Opens or closes the door at the place. */
    public void func_150014_a(World world, int x, int y, int z, boolean open) {
        int meta = world.getBlockMetadata(x, y, z);
        if (((meta & 4) != 0) != open) {
            world.setBlockMetadataWithNotify(x, y, z, meta ^ 4, 2);
        }
    }
}
