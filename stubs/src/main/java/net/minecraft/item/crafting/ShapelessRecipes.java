// Stand-in for Minecraft's ShapelessRecipes (net.minecraft.item.crafting): a recipe whose items may lie
// anywhere in the grid, each of them once.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack recipeOutput;
    public final List<ItemStack> recipeItems;

    public ShapelessRecipes(ItemStack output, List<ItemStack> items) {
        recipeOutput = output;
        recipeItems = items;
    }

    @Override
    public boolean matches(InventoryCrafting grid, World world) {
        List<ItemStack> left = new ArrayList<ItemStack>(recipeItems);
        for (int slot = 0; slot < grid.getSizeInventory(); slot++) {
            ItemStack given = grid.getStackInSlot(slot);
            if (given == null) continue;
            int found = -1;
            for (int i = 0; i < left.size() && found < 0; i++)
                if (OreDictionary.itemMatches(left.get(i), given, false)) found = i;
            if (found < 0) return false;
            left.remove(found);
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack getCraftingResult(InventoryCrafting grid) {
        return recipeOutput.copy();
    }

    @Override
    public int getRecipeSize() {
        return recipeItems.size();
    }

    @Override
    public ItemStack getRecipeOutput() {
        return recipeOutput;
    }
}
