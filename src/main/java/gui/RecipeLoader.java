package gui;

import net.minecraft.item.ItemStack;

public class RecipeLoader {

	private final static String buttonId = "CL_00000084";
	
	/**
	 * Registers every recipe on the given manager each time it is called, so calling it twice adds
	 * each recipe twice.
	 */
	public void registerRecipes(RecipeManager recipeManager) {
		recipeManager.addRecipe(new ItemStack(Items.mixedProduct), 
				DefaultEntries.primaryBlock, 
				DefaultEntries.secondaryBlock,
				Items.mixingBase);
		// Worked example: one row "#X#" takes two baseIngredient around one coloredIngredient with
		// value 3, and yields 8 batchProduct.
		recipeManager.addShapedRecipe(new ItemStack(Items.batchProduct,8), "#X#",
				'X', new ItemStack(Items.coloredIngredient,1,3), '#', Items.baseIngredient);
		recipeManager.addShapedRecipe(new ItemStack(DefaultEntries.compactedBlock), "MMM", "MMM", "MMM", 'M', 
				Items.compactableItem);
		recipeManager.addShapedRecipe(new ItemStack(Items.fragmentItem),
				"M", 'M', Items.compactableItem);
		recipeManager.addShapedRecipe(new ItemStack(Items.blockPieces,4),
				"M", 'M', DefaultEntries.sourceBlock);
		recipeManager.addRecipe(new ItemStack(Items.combinedProduct), DefaultEntries.sourceBlock,
				Items.additive, Items.extraIngredient);
		recipeManager.addRecipe(new ItemStack(Items.infusedProduct), Items.baseMaterial,
				DefaultEntries.primaryBlock, Items.additive);
		// One wholeItem gives two halvedItem, and fusedProduct uses one of them.
		recipeManager.addRecipe(new ItemStack(Items.halvedItem, 2),
				Items.wholeItem);
		recipeManager.addRecipe(new ItemStack(Items.fusedProduct),
				Items.halvedItem, 
				Items.binderItem);
		
	}

	
}
