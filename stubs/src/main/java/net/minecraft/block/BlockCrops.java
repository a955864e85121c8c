// Stand-in for Minecraft's BlockCrops (net.minecraft.block): a crop growing through metadata 0 to 7; ripe
// (7) it drops its crop, before that its seed.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockCrops extends Block {
    protected BlockCrops() {
        super(Material.plants);
        opaque = false;
    }

    protected Item getSeed() {
        return Items.wheat_seeds;
    }

    protected Item getCrop() {
        return Items.wheat;
    }

    public Item getItemDropped(int meta, Random random, int fortune) {
        return meta == 7 ? getCrop() : getSeed();
    }
}
