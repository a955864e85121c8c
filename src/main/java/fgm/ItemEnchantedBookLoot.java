/*
 * Defines a glowing book item that keeps its enchantments as a StoredEnchantments list in the
 * stack's NBT tag. getStoredEnchantments reads that list, and the rarity, tooltip and
 * stack-building methods build on it. getRandom makes weighted loot entries from randomly
 * enchanted vanilla books instead.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.EnumRarity;
import gui.WeightedLoot;
import net.minecraft.init.Items;
import net.minecraft.enchantment.EnchantmentHelper;

public class ItemEnchantedBookLoot extends Item
{
    private static final String __OBFID = "CL_00000025";

    @Override
    @SideOnly(Side.CLIENT)
    public boolean hasEffect(ItemStack stack)
    {
        return true;
    }

    @Override
    public boolean isItemTool(ItemStack stack)
    {
        return false;
    }

    @Override
    public EnumRarity getRarity(ItemStack stack)
    {
        // Any stored entry, even one whose id has no registered enchantment, makes the stack
        // uncommon; an empty or missing list falls back to the superclass rarity.
        return this.getStoredEnchantments(stack).tagCount() > 0 ? EnumRarity.uncommon : super.getRarity(stack);
    }

    public NBTTagList getStoredEnchantments(ItemStack stack)
    {
        // The key must hold a list tag (type 9) of compound entries (type 10); otherwise a fresh
        // empty list is returned that is not attached to the stack, so callers that change it must
        // store it back.
        return stack.stackTagCompound != null && stack.stackTagCompound.hasKey("StoredEnchantments", 9) ? stack.stackTagCompound.getTagList("StoredEnchantments", 10) : new NBTTagList();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {
        super.addInformation(stack, player, list, adv);
        NBTTagList enchantments = this.getStoredEnchantments(stack);

        if (enchantments != null)
        {
            for (int i = 0; i < enchantments.tagCount(); ++i)
            {
                short id = enchantments.getCompoundTagAt(i).getShort("id");
                short level = enchantments.getCompoundTagAt(i).getShort("lvl");
				// Entries whose id has no registered enchantment add no tooltip line.
				if (Enchantment.enchantmentsList[id] != null) {
					list.add(Enchantment.enchantmentsList[id].getTranslatedName(level));
				}
            }
        }
    }

    /**
     * Adds an stored enchantment to an enchanted book ItemStack
     */
    public void addStoredEnchantment(ItemStack stack, EnchantmentData data)
    {
        NBTTagList enchantments = this.getStoredEnchantments(stack);
        boolean notFound = true;

        // Only the first entry with the same id is updated, and its level is raised but never
        // lowered: a stored level 2 becomes 4 when level 4 is added and stays 2 when level 1 is
        // added.
        for (int i = 0; i < enchantments.tagCount(); ++i)
        {
            NBTTagCompound entry = enchantments.getCompoundTagAt(i);

            if (entry.getShort("id") == data.enchantmentobj.effectId)
            {
                if (entry.getShort("lvl") < data.enchantmentLevel)
                {
                    entry.setShort("lvl", (short)data.enchantmentLevel);
                }

                notFound = false;
                break;
            }
        }

        if (notFound)
        {
            NBTTagCompound newEntry = new NBTTagCompound();
            newEntry.setShort("id", (short)data.enchantmentobj.effectId);
            newEntry.setShort("lvl", (short)data.enchantmentLevel);
            enchantments.appendTag(newEntry);
        }

        if (!stack.hasTagCompound())
        {
            stack.setTagCompound(new NBTTagCompound());
        }

        // Writing the list back is needed because getStoredEnchantments may have returned a
        // detached new list when the tag or key was missing.
        stack.getTagCompound().setTag("StoredEnchantments", enchantments);
    }

    /**
     * Returns the ItemStack of an enchanted version of this item.
     */
    public ItemStack createStoredEnchantmentStack(EnchantmentData data)
    {
        ItemStack stack = new ItemStack(this);
        this.addStoredEnchantment(stack, data);
        return stack;
    }

    @SideOnly(Side.CLIENT)
    public void addAllLevels(Enchantment ench, List list)
    {

        // Bounds are inclusive, so an enchantment with levels 1 to 3 adds three books.
        for (int level = ench.getMinLevel(); level <= ench.getMaxLevel(); ++level)
        {
            list.add(this.createStoredEnchantmentStack(new EnchantmentData(ench, level)));
        }
    }

	public WeightedLoot getRandom(Random rand) {
		// Passes 1 for min, max and weight.
		return getRandom(rand, 1, 1, 1);
	}
	public WeightedLoot getRandom(Random rand, int min, int max, int weight) {
		// The stack starts as a vanilla book with damage 0, not this item; random enchanting turns it into an enchanted book.
		ItemStack stack = new ItemStack(Items.book, 1, 0);
		// Enchants at level 30 with choices drawn from rand; the result is a vanilla enchanted
		// book, not an instance of this item.
		EnchantmentHelper.addRandomEnchantment(rand, stack, 30);
		return new WeightedLoot(stack,min,max,weight);
	}
}
