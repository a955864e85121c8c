/*
 * A weighted random entry that produces copies of a template stack. Each copy may get random
 * damage capped by factor and may be enchanted with level 30.
 */
package gui;

import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.util.WeightedRandom;

public class RandomEnchanter extends WeightedRandom.Item {
    private final ItemStack stack;
    private float factor;
    private boolean enabled;
    private static final String SOURCE_ID = "CL_00001664";

    public RandomEnchanter(ItemStack stack, int weight) {
        super(weight);
        this.stack = stack;
    }

    public ItemStack generateStack(Random rand) {
        ItemStack itemstack = this.stack.copy();
        if (this.factor > 0.0f) {
            int i = (int) (this.factor * this.stack.getMaxDamage());
            // If factor is 0.5 and max damage is 100, i is 50 and the inner draw gives 1 to 50.
            // The outer draw gives 0 to 49, so j is 51 to 100. i must be at least 1, since
            // nextInt(0) throws.
            int j = itemstack.getMaxDamage() - rand.nextInt(rand.nextInt(i) + 1);
            // Clamps the damage to between 1 and i.
            if (j > i) {
                j = i;
            }
            if (j < 1) {
                j = 1;
            }
            itemstack.setItemDamage(j);
        }
        if (this.enabled) {
            EnchantmentHelper.addRandomEnchantment(rand, itemstack, 30);
        }
        return itemstack;
    }

    public RandomEnchanter setFactor(float factor) {
        this.factor = factor;
        return this;
    }

    public RandomEnchanter enable() {
        this.enabled = true;
        return this;
    }
}
