// Stand-in for Forge's ChestGenHooks (net.minecraftforge.common): the stacks a chest-loot entry
// yields. A count is rolled between min and max (both included) and handed out in stacks no larger
// than the item's stack size.
package net.minecraftforge.common;

import java.util.Random;
import net.minecraft.item.ItemStack;

public class ChestGenHooks {

    public static ItemStack[] generateStacks(Random random, ItemStack source, int min, int max) {
        int count = min + (max > min ? random.nextInt(max - min + 1) : 0);
        int size = Math.max(1, source.getMaxStackSize());
        if (count <= 0) return new ItemStack[0];
        ItemStack[] stacks = new ItemStack[(count + size - 1) / size];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = source.copy();
            stacks[i].stackSize = Math.min(size, count - i * size);
        }
        return stacks;
    }
}
