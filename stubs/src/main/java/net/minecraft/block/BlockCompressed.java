// Stand-in for Minecraft's BlockCompressed (net.minecraft.block): a full block of one map colour (the
// storage blocks).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockCompressed extends Block {
    private final MapColor mapColor;

    public BlockCompressed(MapColor color) {
        super(Material.iron);
        mapColor = color;
    }

    @Override
    public MapColor getMapColor(int meta) {
        return mapColor;
    }
}
