// Stand-in for Minecraft's BlockLiquid (net.minecraft.block): water and lava; here how full a liquid cell is.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
    protected BlockLiquid(Material material) {
        super(material);
    }

    /** The empty share of a cell for a liquid level (0 a source, 1..7 flowing; 8 and up falling count as 0). */
    public static float getLiquidHeightPercent(int meta) {
        if (meta >= 8) {
            meta = 0;
        }
        return (float) (meta + 1) / 9.0F;
    }
}
