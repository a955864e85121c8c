// Stand-in for Minecraft's EnchantmentHelper (net.minecraft.enchantment): puts a random enchantment
// on a stack. Plainly: the power is the level plus a random share of the item's enchantability, and
// one enchantment that applies to the stack and whose enchantability range at some level holds that
// power is picked by weight, at the highest such level.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.WeightedRandom;

public class EnchantmentHelper {

    /** The level of the enchantment with this id in the stack's "ench" list; 0 when it has none. */
    public static int getEnchantmentLevel(int id, ItemStack stack) {
        if (stack == null || !stack.isItemEnchanted()) return 0;
        NBTTagList list = stack.getTagCompound().getTagList("ench", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound entry = list.getCompoundTagAt(i);
            if (entry.getShort("id") == id) return entry.getShort("lvl");
        }
        return 0;
    }

    /** Whether the held item has silk touch (id 33). */
    public static boolean getSilkTouchModifier(EntityLivingBase entity) {
        return getEnchantmentLevel(33, entity.getHeldItem()) > 0;
    }

    /** The fortune level (id 35) of the held item. */
    public static int getFortuneModifier(EntityLivingBase entity) {
        return getEnchantmentLevel(35, entity.getHeldItem());
    }

    public static ItemStack addRandomEnchantment(Random random, ItemStack stack, int level) {
        int enchantability = stack.getItem().getItemEnchantability();
        if (enchantability <= 0) return stack;
        int power = level + random.nextInt(enchantability + 1);
        List<EnchantmentData> candidates = new ArrayList<>();
        for (Enchantment enchantment : Enchantment.enchantmentsList) {
            if (enchantment == null || !enchantment.canApply(stack)) continue;
            for (int lvl = enchantment.getMaxLevel(); lvl >= enchantment.getMinLevel(); lvl--) {
                if (power >= enchantment.getMinEnchantability(lvl) && power <= enchantment.getMaxEnchantability(lvl)) {
                    candidates.add(new EnchantmentData(enchantment, lvl));
                    break;
                }
            }
        }
        EnchantmentData[] pool = candidates.toArray(new EnchantmentData[0]);
        if (WeightedRandom.getTotalWeight(pool) <= 0) return stack;
        EnchantmentData data = (EnchantmentData) WeightedRandom.getRandomItem(random, pool);
        stack.addEnchantment(data.enchantmentobj, data.enchantmentLevel);
        return stack;
    }
}
