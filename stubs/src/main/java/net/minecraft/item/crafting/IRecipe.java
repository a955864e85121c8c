// Stand-in for Minecraft's IRecipe (net.minecraft.item.crafting): a crafting recipe, matched against
// a crafting grid and giving its result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
    boolean matches(InventoryCrafting grid, World world);

    ItemStack getCraftingResult(InventoryCrafting grid);

    int getRecipeSize();

    ItemStack getRecipeOutput();
}
