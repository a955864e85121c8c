// Stand-in for Forge's ForgeHooks (net.minecraftforge.common): whether a player can harvest a block.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ForgeHooks {

    /** A block that needs no tool is always harvested; else the held item must be a right tool for it. */
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int metadata) {
        if (block.getMaterial().isToolNotRequired()) return true;
        ItemStack stack = player.inventory.getCurrentItem();
        return stack != null && stack.getItem().func_150897_b(block);
    }
}
