/*
 * Single-level enchantment for head armor with the name waterWorker and an enchantability window
 * of 1 to 41 at every level.
 */
package gui;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class WaterWorkerArmor extends Enchantment {

    public WaterWorkerArmor(int id, int weight) {
        super(id, weight, EnumEnchantmentType.armor_head);
        // The enchantment's display and translation key is built from this name.
        this.setName("waterWorker");
    }

    @Override
    public int getMinEnchantability(int level) {
        // Constant for every level, so even the lowest enchanting cost qualifies.
        return 1;
    }

    /**
     * Always 41, since getMinEnchantability returns 1 for any argument.
     */
    @Override
    public int getMaxEnchantability(int level) {
        return getMinEnchantability(level) + 40;
    }

    @Override
    public int getMaxLevel() {
        // With a maximum of 1, level 1 is the only level.
        return 1;
    }


    private static final String __OBFID = "CL_00000124";
}
