// Stand-in for Minecraft's CraftingManager (net.minecraft.item.crafting): the list of crafting recipes,
// built from a result and its pattern or ingredients given as items, blocks and stacks.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager {
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    /** A shaped recipe: the pattern's rows, then each key character followed by its item, block or stack. */
    public ShapedRecipes addRecipe(ItemStack result, Object... recipe) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < recipe.length; i += 2) keys.put((Character) recipe[i], toStack(recipe[i + 1]));
        int width = rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++)
            for (int x = 0; x < width; x++) {
                ItemStack key = keys.get(rows.get(y).charAt(x));
                items[x + y * width] = key == null ? null : key.copy();
            }
        ShapedRecipes shaped = new ShapedRecipes(width, rows.size(), items, result);
        recipes.add(shaped);
        return shaped;
    }

    public void addShapelessRecipe(ItemStack result, Object... ingredients) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (Object ingredient : ingredients) stacks.add(toStack(ingredient));
        recipes.add(new ShapelessRecipes(result, stacks));
    }

    private static ItemStack toStack(Object ingredient) {
        if (ingredient instanceof ItemStack) return ((ItemStack) ingredient).copy();
        if (ingredient instanceof Item) return new ItemStack((Item) ingredient);
        if (ingredient instanceof Block) return new ItemStack((Block) ingredient, 1, OreDictionary.WILDCARD_VALUE);
        throw new IllegalArgumentException("Invalid recipe ingredient: " + ingredient);
    }
}
