// Stand-in for Minecraft's ShapedRecipes (net.minecraft.item.crafting): a recipe whose items lie in its
// pattern's shape, anywhere in a 3x3 grid, straight or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe {
    public final int recipeWidth;
    public final int recipeHeight;
    public final ItemStack[] recipeItems;
    private final ItemStack recipeOutput;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        recipeWidth = width;
        recipeHeight = height;
        recipeItems = items;
        recipeOutput = output;
    }

    @Override
    public boolean matches(InventoryCrafting grid, World world) {
        for (int i = 0; i <= 3 - recipeWidth; i++)
            for (int j = 0; j <= 3 - recipeHeight; j++)
                if (matchesAt(grid, i, j, false) || matchesAt(grid, i, j, true)) return true;
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++) {
                int rx = x - left, ry = y - top;
                ItemStack wanted = null;
                if (rx >= 0 && ry >= 0 && rx < recipeWidth && ry < recipeHeight)
                    wanted = recipeItems[(mirrored ? recipeWidth - rx - 1 : rx) + ry * recipeWidth];
                ItemStack given = grid.getStackInRowAndColumn(x, y);
                if (wanted == null ? given != null : !OreDictionary.itemMatches(wanted, given, false)) return false;
            }
        return true;
    }

    @Override
    public ItemStack getCraftingResult(InventoryCrafting grid) {
        return recipeOutput.copy();
    }

    @Override
    public int getRecipeSize() {
        return recipeWidth * recipeHeight;
    }

    @Override
    public ItemStack getRecipeOutput() {
        return recipeOutput;
    }
}
