// Stand-in for Minecraft's BlockDispenser (net.minecraft.block): the dispenser; here the facing its
// metadata holds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;

public class BlockDispenser extends Block {
    protected BlockDispenser() {
        super(Material.rock);
    }

    /** The face a dispenser of this metadata points at (its low three bits). */
    public static EnumFacing func_149937_b(int meta) {
        return EnumFacing.getFront(meta & 7);
    }
}
