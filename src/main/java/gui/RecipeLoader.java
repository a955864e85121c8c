/*
 * Registers a fixed list of shaped and shapeless crafting recipes with the given CraftingManager,
 * one add call per recipe, all within a single method.
 */
package gui;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class RecipeLoader {

	private final static String CLASS_ID = "CL_00000084";
	
	public void registerRecipes(CraftingManager recipeManager) {
		recipeManager.addShapelessRecipe(new ItemStack(Items.mushroom_stew), 
				Blocks.brown_mushroom, 
				Blocks.red_mushroom,
				Items.bowl);
		// Worked example: one row "#X#" takes two wheat around one dye with value 3, and yields 8
		// cookie.
		recipeManager.addRecipe(new ItemStack(Items.cookie,8), "#X#",
				'X', new ItemStack(Items.dye,1,3), '#', Items.wheat);
		// Nine melon fill the whole 3x3 grid to make one melon_block.
		recipeManager.addRecipe(new ItemStack(Blocks.melon_block), "MMM", "MMM", "MMM", 'M', 
				Items.melon);
		// A single-cell pattern, so one melon gives a one-item stack of melon_seeds.
		recipeManager.addRecipe(new ItemStack(Items.melon_seeds),
				"M", 'M', Items.melon);
		// Same single-cell shape, but the stack size 4 turns one pumpkin into four pumpkin_seeds.
		recipeManager.addRecipe(new ItemStack(Items.pumpkin_seeds,4),
				"M", 'M', Blocks.pumpkin);
		recipeManager.addShapelessRecipe(new ItemStack(Items.pumpkin_pie), Blocks.pumpkin,
				Items.sugar, Items.egg);
		recipeManager.addShapelessRecipe(new ItemStack(Items.fermented_spider_eye), Items.spider_eye,
				Blocks.brown_mushroom, Items.sugar);
		// One blaze_rod gives two blaze_powder, and magma_cream uses one of them.
		recipeManager.addShapelessRecipe(new ItemStack(Items.blaze_powder, 2),
				Items.blaze_rod);
		// Shapeless, so its two ingredients may sit in any slots.
		recipeManager.addShapelessRecipe(new ItemStack(Items.magma_cream),
				Items.blaze_powder, 
				Items.slime_ball);
		
	}

	
}
