// Stand-in for Minecraft's BlockBasePressurePlate (net.minecraft.block): a pressure plate; its power
// (0 to 15) comes from what stands in the box over it, kept in the metadata as the subclass converts it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class BlockBasePressurePlate extends Block {
    private final String texture;

    protected BlockBasePressurePlate(String texture, Material material) {
        super(material);
        this.texture = texture;
        opaque = false;
    }

    /** The box over the plate in which entities press it. */
    protected AxisAlignedBB func_150061_a(int x, int y, int z) {
        float inset = 0.125F;
        return AxisAlignedBB.getBoundingBox(x + inset, y, z + inset, x + 1 - inset, y + 0.25, z + 1 - inset);
    }

    /** The power the plate gives now. */
    protected abstract int func_150065_e(World world, int x, int y, int z);

    /** The power of a metadata. */
    protected abstract int func_150060_c(int meta);

    /** The metadata of a power. */
    protected abstract int func_150066_d(int power);
}
