/*
 * Defines a bow enchantment with levels 1 to 5 whose minimum enchantability starts at 1 and rises
 * by 10 per level, with each level accepting a window 15 points wide.
 */
package gui;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.enchantment.Enchantment;

public class ArrowDamageEnchantment extends Enchantment
{
    private static final String classId = "CL_00000098";

    public ArrowDamageEnchantment(int id, int weight)
    {
        super(id, weight, EnumEnchantmentType.bow);
        this.setName("arrowDamage");
    }

    @Override
    public int getMinEnchantability(int level)
    {
        // Level 3 gives 1 + 2 * 10 = 21, so its window is 21 to 36.
        return 1 + (level - 1) * 10;
    }

    @Override
    public int getMaxEnchantability(int level)
    {
        return this.getMinEnchantability(level) + 15;
    }

    @Override
    public int getMaxLevel()
    {
        return 5;
    }
}
