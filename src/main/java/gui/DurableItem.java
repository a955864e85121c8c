/*
 * Enchantment for breakable items, with an enchantability window that starts at 5 and rises by 8
 * per level, up to level 3.
 */
package gui;

import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class DurableItem extends Enchantment {
  private static final String CLASS_ID = "CL_00000103";

  protected DurableItem(int minGap, int maxDamage) {
    super(minGap, maxDamage, EnumEnchantmentType.breakable);
    setName("durability");
  }

  @Override
  public int getMinEnchantability(int level) {
    // Level 1 gives 5 and level 3 gives 21.
    return 5 + (level - 1) * 8;
  }

  @Override
  public int getMaxEnchantability(int level) {
    // Uses the superclass minimum, not the override above, plus 50.
    return super.getMinEnchantability(level) + 50;
  }

  @Override
  public int getMaxLevel() {
    return 3;
  }

  @Override
  public boolean canApply(ItemStack stack) {
    return stack.isItemEnchantable() ? true : super.canApply(stack);
  }

  public static boolean rollEnchant(ItemStack stack, int level, Random random) {
    // Armor returns false 60% of the time. Otherwise the result is true unless nextInt gives 0;
    // for example, level 2 gives true two times in three.
    return stack.getItem() instanceof ArmorItemBase && random.nextFloat() < 6e-1f ? false : random.nextInt(level + 1) > 0;
  }
}
