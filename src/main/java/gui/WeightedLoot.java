/*
 * Weighted loot entries for filling inventories, each holding a template stack, a count range and
 * a selection weight. The fill methods repeatedly draw one entry by weight from a pool array. They
 * expand that entry into stacks through getLoot and drop each stack into a randomly chosen slot.
 * concatPools builds larger pools by appending extra entries to an existing array.
 */
package gui;

import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.WeightedRandom;
import net.minecraftforge.common.ChestGenHooks;

public class WeightedLoot extends WeightedRandom.Item {
    public ItemStack stack;
    public int minCount;
    public int maxCount;
    private static final String CLASS_ID = "CL_00001505";

    public WeightedLoot(final Item item, final int meta, final int min, final int max, final int weight) {
        super(weight);
        this.stack = new ItemStack(item, 1, meta);
        this.minCount = min;
        this.maxCount = max;
    }
    
    public WeightedLoot(final ItemStack stack, final int min, final int max, final int weight) {
        super(weight);
        this.stack = stack;
        this.minCount = min;
        this.maxCount = max;
    }
    
    /**
     * Makes count weighted draws, and each resulting stack goes to its own random slot. A later
     * stack can therefore replace an earlier one or existing contents. An inventory with zero
     * slots makes nextInt throw.
     */
    public static void fillInventory(final Random random, final WeightedLoot[] pools, final IInventory inventory, final int count) {
        for (int i = 0; i < count; ++i) {
            for (final ItemStack item : ((WeightedLoot) WeightedRandom.getRandomItem(random, pools)).getLoot(random, inventory)) {
                inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), item);
            }
        }
    }
    
    public static void fillInventoryWithRange(final Random random, final WeightedLoot[] pools, final LootContainer inventory, final int count) {
        for (int i = 0; i < count; ++i) {
            final WeightedLoot loot = (WeightedLoot) WeightedRandom.getRandomItem(random, pools);
            // rolled within the loot's range but not used further
            final int count2 = loot.minCount + random.nextInt(loot.maxCount - loot.minCount + 1);
            for (final ItemStack item : loot.getLoot(random, inventory)) {
                inventory.setStackInSlot(random.nextInt(inventory.getSlotCount()), item);
            }
        }
    }
    
    /**
     * Copies pools first and extra after, keeping their order; for example, 2 pools plus 1 extra
     * gives length 3, with the extra at index 2.
     */
    public static WeightedLoot[] concatPools(final WeightedLoot[] pools, final WeightedLoot... extra) {
        final WeightedLoot[] result = new WeightedLoot[pools.length + extra.length];
        int index = 0;
        for (int i = 0; i < pools.length; ++i) {
            result[index++] = pools[i];
        }
        for (final WeightedLoot loot : extra) {
            result[index++] = loot;
        }
        return result;
    }
    
    /**
     * Delegates to Forge, which rolls a count between minCount and maxCount inclusive and returns
     * one or more copies of the template stack.
     */
    protected ItemStack[] getLoot(final Random random, final IInventory context) {
        return ChestGenHooks.generateStacks(random, this.stack, this.minCount, this.maxCount);
    }
}
