package gui;

import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.enchantment.Enchantment;

public class FishingSpeedEnchantment
  extends Enchantment
{
  private static final String __OBFID = "CL_00000117";

  protected FishingSpeedEnchantment(int id, int weight, EnumEnchantmentType type)
  {
    super(id, weight, type);
    setName("fishingSpeed");
  }

  /**
   * Returns the minimal value of enchantability needed on the enchantment level passed.
   */
  @Override
  public int getMinEnchantability(int level)
  {
    // Cost grows by 9 per level from 15: level 1 needs 15, level 3 needs 33.
    return 15 + (level - 1) * 9;
  }

  /**
   * Returns the maximum value of enchantability needed on the enchantment level passed.
   */
  @Override
  public int getMaxEnchantability(int level)
  {
    return super.getMinEnchantability(level) + 50;
  }

  /**
   * Returns the maximum level that the enchantment can have.
   */
  @Override
  public int getMaxLevel()
  {
    // Levels run from 1 to 3.
    return 3;
  }
}
