/*
 * Defines a weapon enchantment named knockback, capped at level two, with its own enchantability
 * window per level.
 */
package gui;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.enchantment.Enchantment;

public class KnockbackEnchantment extends Enchantment {
   private static final String __OBFID = "CL_00000118";

   protected KnockbackEnchantment(int id, int weight) {
      super(id, weight, EnumEnchantmentType.weapon);
      this.setName("knockback");
   }

   @Override
   public int getMinEnchantability(int level) {
      // Rises 20 per level from 5: level 1 needs 5, level 2 needs 25.
      return 5 + 20 * (level - 1);
   }

   @Override
   public int getMaxEnchantability(int level) {
      return super.getMinEnchantability(level) + 50;
   }

   @Override
   public int getMaxLevel() {
      return 2;
   }
}
