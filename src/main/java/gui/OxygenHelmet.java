/*
 * Defines a helmet-only enchantment named oxygen with levels 1 to 3, where each level's
 * enchantability window starts at ten times the level and spans thirty points.
 */
package gui;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class OxygenHelmet extends Enchantment
{
    // Class identifier constant, not read anywhere
    private static final String CLASS_ID = "CL_00000120";

    public OxygenHelmet(int effectId, int weight)
    {
        super(effectId, weight, EnumEnchantmentType.armor_head);
        this.setName("oxygen");
    }

    @Override
    public int getMinEnchantability(int level)
    {
        return 10 * level;
    }

    @Override
    public int getMaxEnchantability(int level)
    {
        // Level 2 gives a window of 20 to 50.
        return this.getMinEnchantability(level) + 30;
    }

    @Override
    public int getMaxLevel()
    {
        return 3;
    }
}
