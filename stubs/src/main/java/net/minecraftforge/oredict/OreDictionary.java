// Stand-in for Forge's net.minecraftforge.oredict.OreDictionary: ore names and the item stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final List<String> names = new ArrayList<String>();
    private static final List<ArrayList<ItemStack>> stacks = new ArrayList<ArrayList<ItemStack>>();

    /** A registered stack with this damage stands for its item at any damage. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    /** The live list of stacks registered under the name; an unknown name is added with none. */
    public static ArrayList<ItemStack> getOres(String name) {
        int id = names.indexOf(name);
        if (id < 0) {
            names.add(name);
            stacks.add(new ArrayList<ItemStack>());
            id = names.size() - 1;
        }
        return stacks.get(id);
    }

    /** Same item, and same damage unless the target's is the wildcard and strict is off. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) {
            return target == input;
        }
        return target.getItem() == input.getItem()
                && ((target.getItemDamage() == WILDCARD_VALUE && !strict) || target.getItemDamage() == input.getItemDamage());
    }

    /** The ids of the names under which the stack's item and damage are registered. */
    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int id = 0; id < stacks.size(); id++) {
            for (ItemStack ore : stacks.get(id)) {
                if (itemMatches(ore, stack, true)) {
                    ids.add(id);
                    break;
                }
            }
        }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ids.get(i);
        }
        return out;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
    }
}
