/*
 * A crafting recipe whose ingredients may sit anywhere in the grid and may each be an exact stack
 * or an ore-dictionary list. The constructors turn every ingredient into one of these two forms.
 * matches then crosses them off a working copy, one per occupied slot, and succeeds only if every
 * occupied slot used one and none are left over.
 */
package gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessOreRecipe implements IRecipe {
    private ItemStack output = null;
    private ArrayList<Object> inputs = new ArrayList<Object>();

    public ShapelessOreRecipe(Item result, Object... recipe) {
        this(new ItemStack(result), recipe);
    }

    public ShapelessOreRecipe(Block result, Object... recipe) {
        this(new ItemStack(result), recipe);
    }

    /**
     * The output and any stack inputs are copied. A String becomes the ore list for that name, and
     * any other type, null included, throws.
     */
    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        output = result.copy();

        for (Object in : recipe) {
            if (in instanceof ItemStack) {
                inputs.add(((ItemStack) in).copy());
            } else if (in instanceof Block) {
                inputs.add(new ItemStack((Block) in));
            } else if (in instanceof Item) {
                inputs.add(new ItemStack((Item) in));
            } else if (in instanceof String) {
                inputs.add(OreDictionary.getOres((String) in));
            } else {
                // The error text lists every recipe entry followed by the output.
                String ret = "Invalid shapeless ore recipe: ";
                for (Object tmp : recipe) {
                    ret += tmp + ", ";
                }
                ret += output;
                throw new RuntimeException(ret);
            }
        }
    }

    // Converts a plain recipe, replacing inputs that match a map key with that key's ore entry
    ShapelessOreRecipe(ShapelessRecipes recipe, Map<ItemStack, String> map) {
        output = recipe.getRecipeOutput();

        for (ItemStack input : recipe.recipeItems) {
            Object obj = input;
            for (Map.Entry<ItemStack, String> key : map.entrySet()) {
                // Only the first map entry that matches is used; an input that matches none stays
                // as its original stack.
                if (OreDictionary.itemMatches(key.getKey(), input, false)) {
                    obj = OreDictionary.getOres(key.getValue());
                    break;
                }
            }
            inputs.add(obj);
        }
    }

    @Override
    public int getRecipeSize() {
        // Counts ingredients, not grid slots.
        return inputs.size();
    }

    @Override
    public ItemStack getRecipeOutput() {
        return output;
    }

    @Override
    public ItemStack getCraftingResult(InventoryCrafting craft) {
        // A fresh copy each time, so whatever the caller does with it leaves the stored output
        // unchanged.
        return output.copy();
    }

    @Override
    public boolean matches(InventoryCrafting craftingGrid, World world) {
        // Working copy, so removing matched entries never alters the stored inputs.
        ArrayList<Object> required = new ArrayList<Object>(inputs);

        for (int i = 0; i < craftingGrid.getSizeInventory(); i++) {
            ItemStack stack = craftingGrid.getStackInSlot(i);

            if (stack == null) {
                continue;
            }

            boolean inRecipe = false;
            Iterator<Object> req = required.iterator();

            while (req.hasNext()) {
                boolean match = false;

                Object next = req.next();

                if (next instanceof ItemStack) {
                    match = OreDictionary.itemMatches((ItemStack) next, stack, false);
                } else if (next instanceof ArrayList) {
                    // An ore-list entry matches if any of its stacks matches; non-strict matching
                    // lets a wildcard damage on the recipe side accept any damage.
                    for (Iterator<ItemStack> it2 = ((ArrayList<ItemStack>) next).iterator(); it2.hasNext() && !match; ) {
                        match = OreDictionary.itemMatches(it2.next(), stack, false);
                    }
                }

                if (match) {
                    inRecipe = true;
                    // Removing the entry keeps one ingredient from being used for two slots.
                    required.remove(next);
                    break;
                }
            }

            // An item that fits no remaining ingredient rejects the grid, so extra items make the
            // recipe fail.
            if (!inRecipe) {
                return false;
            }
        }

        // With inputs [stick, "plankWood"], a grid holding a stick and an oak plank empties the
        // list and returns true, while a lone stick leaves the ore list behind and returns false.
        return required.isEmpty();
    }

    public ArrayList<Object> getInputs() {
        // Returns the live list, so changes to it change the recipe.
        return inputs;
    }
}
