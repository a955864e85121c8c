/*
 * Implements a crafting recipe that copies a filled map. The grid must hold exactly one filled map
 * plus at least one blank map, in any slots, and nothing else. The result is a stack of filled
 * maps with the same damage value and custom name. matches and getCraftingResult run the same scan
 * and have to accept the same grids.
 */
package gui;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class TypedNeighborFinder
        implements IRecipe {

    private static final String CL_ID = "CL_00000081";

    @Override
    public boolean matches(final InventoryCrafting inventory, final World world) {
        int secondaryCounter = 0;
        ItemStack primaryNode = null;
        for (int i = 0; i < inventory.getSizeInventory(); i++) {
            final ItemStack node = inventory.getStackInSlot(i);
            if (node != null) {
                if (node.getItem() == Items.filled_map) {
                    // A second filled map rejects the grid.
                    if (primaryNode != null) {
                        return false;
                    }
                    primaryNode = node;
                } else {
                    // Any item other than a blank map rejects the grid. Empty slots are skipped.
                    if (node.getItem() != Items.map) {
                        return false;
                    }
                    ++secondaryCounter;
                }
            }
        }
        // An empty grid, or one holding only blank maps, does not match.
        return primaryNode != null && secondaryCounter > 0;
    }

    @Override
    public ItemStack getCraftingResult(final InventoryCrafting inventory) {
        int secondaryCounter = 0;
        ItemStack primaryNode = null;
        for (int i = 0; i < inventory.getSizeInventory(); i++) {
            final ItemStack node = inventory.getStackInSlot(i);
            if (node != null) {
                if (node.getItem() == Items.filled_map) {
                    if (primaryNode != null) {
                        return null;
                    }
                    primaryNode = node;
                } else {
                    if (node.getItem() != Items.map) {
                        return null;
                    }
                    ++secondaryCounter;
                }
            }
        }
        if (primaryNode != null && secondaryCounter >= 1) {
            // The count is blanks plus the original. One filled map and three blank maps give a
            // stack of four.
            final ItemStack newNode = new ItemStack(Items.filled_map, secondaryCounter + 1,
                    primaryNode.getItemDamage());
            // The name is copied only when the source map was renamed.
            if (primaryNode.hasDisplayName()) {
                newNode.setStackDisplayName(primaryNode.getDisplayName());
            }
            return newNode;
        }
        return null;
    }

    @Override
    public int getRecipeSize() {
        // Nine slots, so the recipe can use the full 3x3 grid.
        return 9;
    }

    @Override
    public ItemStack getRecipeOutput() {
        // There is no fixed output because the stack size depends on the inputs.
        return null;
    }
}
