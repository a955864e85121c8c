/*
 * Defines a digging enchantment for digger tools, up to level 5, that shears also accept; its
 * enchantability window shifts upward with level.
 */
package gui;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class DiggingItem extends Enchantment
{
    private static final String CLASS_ID = "CL_00000104";

    protected DiggingItem(int id, int weight)
    {
        super(id, weight, EnumEnchantmentType.digger);
        this.setName("digging");
    }

    @Override
    public int getMinEnchantability(int level)
    {
        // Each level adds 10: level 1 needs 1, level 3 needs 21.
        return 1 + 10 * (level - 1);
    }

    @Override
    public int getMaxEnchantability(int level)
    {
        // Uses the parent's minimum, not the override above, plus 50.
        return super.getMinEnchantability(level) + 50;
    }

    @Override
    public int getMaxLevel()
    {
        return 5;
    }

    @Override
    public boolean canApply(ItemStack stack)
    {
        // Shears always take it; any other item is left to the parent enchantment's rule.
        return stack.getItem() == Items.shears ? true : super.canApply(stack);
    }
}
