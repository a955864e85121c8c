// Stand-in for Minecraft's WeightedRandom: its entry type, an item with a weight, and the pick of
// one entry with a chance in proportion to its weight.
package net.minecraft.util;

import java.util.Random;

public class WeightedRandom {

    public static int getTotalWeight(Item[] items) {
        int total = 0;
        for (Item item : items) {
            total += item.itemWeight;
        }
        return total;
    }

    public static Item getRandomItem(Random random, Item[] items) {
        int total = getTotalWeight(items);
        if (total <= 0) throw new IllegalArgumentException();
        int pick = random.nextInt(total);
        for (Item item : items) {
            pick -= item.itemWeight;
            if (pick < 0) return item;
        }
        return null;
    }

    /** An entry picked with a chance in proportion to its weight. */
    public static class Item {
        public int itemWeight;

        public Item(int weight) {
            this.itemWeight = weight;
        }
    }
}
