package gui;

import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DurableItem extends Item {
  private static final String CLASS_ID = "CL_00000103";

  protected DurableItem(int minGap, int maxDamage) {
    super(minGap, maxDamage, ItemClass.breakable);
    setUnlocalizedName("durability");
  }

  @Override
  public int getMinEnchantability(int level) {
    // Level 1 gives 5, level 3 gives 21.
    return 5 + (level - 1) * 8;
  }

  @Override
  public int getMaxEnchantability(int level) {
    return super.getMinEnchantability(level) + 50;
  }

  @Override
  public int getEnchantmentTier() {
    return 3;
  }

  @Override
  public boolean canApplyEnchantment(ItemStack stack) {
    return stack.isItemEnchantable() ? true : super.canApplyEnchantment(stack);
  }

  public static boolean rollEnchant(ItemStack stack, int level, Random random) {
    // Armor is refused 60% of the time; otherwise success has chance level/(level+1), e.g. 3/4 at
    // level 3, never at level 0.
    return stack.getItem() instanceof ArmorItemBase && random.nextFloat() < 6e-1f ? false : random.nextInt(level + 1) > 0;
  }
}
