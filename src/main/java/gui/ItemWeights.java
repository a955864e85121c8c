package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The weight of the items, in kilograms. The loaders set each item's weight by its registry name
 * (5 for every weapon, its own for each armor); a stack whose kit has an "itemWeight" weighs that.
 */
public class ItemWeights {
    public static Map<String, Float> values = new HashMap<>();

    /**
     * 0 for a null stack and for an item no loader gave a weight.
     */
    public static float getWeight(ItemStack stack) {
        if (stack == null || stack.getItem() == null) {
            return 0F;
        }
        NBTTagCompound tag = stack.getTagCompound();
        if (tag != null && tag.hasKey("nbtKit")) {
            KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(stack.getItem()), tag.getString("nbtKit"));
            if (kit != null && kit.getTag("itemWeight") != null) {
                return ((Number) kit.getTag("itemWeight").getValue()).floatValue();
            }
        }
        // The loaders name each item by its registry name, so its unlocalized name is "item." + it.
        Float weight = values.get(stack.getItem().getUnlocalizedName().substring("item.".length()));
        return weight == null ? 0F : weight;
    }
}
