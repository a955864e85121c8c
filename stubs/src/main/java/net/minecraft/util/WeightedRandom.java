// Stand-in for Minecraft's WeightedRandom: only its entry type, an item with a weight.
package net.minecraft.util;

public class WeightedRandom {

    /** An entry picked with a chance in proportion to its weight. */
    public static class Item {
        public int itemWeight;

        public Item(int weight) {
            this.itemWeight = weight;
        }
    }
}
