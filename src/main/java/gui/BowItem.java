/*
 * Defines a single-level enchantment that applies only to bows, is named arrowFire, and has a
 * fixed enchantability window.
 */
package gui;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class BowItem extends Enchantment {

    private static final String TAG = "CL_00000099";

    public BowItem(int id, int iconIndex) {
        super(id, iconIndex, EnumEnchantmentType.bow);
        setName("arrowFire");
    }

    @Override
    public int getMinEnchantability(int meta) {
        // Both bounds ignore meta, so every level gets the same 20 to 50 range.
        return 20;
    }

    @Override
    public int getMaxEnchantability(int meta) {
        return 50;
    }

    @Override
    public int getMaxLevel() {
        return 1;
    }
}
