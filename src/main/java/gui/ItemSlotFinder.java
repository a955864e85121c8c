package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.init.Items;

public class ItemSlotFinder implements IRecipe {
    private static final String CLASS_ID = "CL_00000087";

    /**
     * Checks whether the inventory holds exactly one primary stack, at least one
     * secondary stack and no other kind of stack.
     *
     * @param roughDrafts the Inventory to search through.
     * @param world       the world.
     * @return true if the inventory matches
     */
    @Override
    public boolean matches(InventoryCrafting roughDrafts, World world) {
        // canFind and find apply the same match rule, so a change to one must be made in the
        // other.
        int found = 0;
        ItemStack foundStack = null;

        // For every stack in the inventory we do the following
        for (int i = 0; i < roughDrafts.getSizeInventory(); i++) {
            ItemStack test = roughDrafts.getStackInSlot(i);

            // Empty slots are skipped, so an empty inventory ends with no primary stack and does
            // not match.
            if (test != null) {
                // Check to see if this is a primary or secondary type item
                if (test.getItem() == Items.filled_map) {
                    if (foundStack != null) {
                        // A second primary stack makes the match fail
                        return false;
                    } else {
                        foundStack = test;
                    }
                } else if (test.getItem() == Items.map) {
                    // Each secondary stack counts once, whatever its size.
                    found++;
                } else {
                    // Any other kind of item makes the match fail
                    return false;
                }
            }
        }

        // Both a single primary stack and one or more secondary stacks are required.
        return foundStack != null && found > 0;
    }

    /**
     * Builds the result stack for an inventory that holds exactly one primary stack,
     * at least one secondary stack and no other kind of stack.
     *
     * @param roughDrafts the Inventory to search through.
     * @return the resulting stack, or null if the inventory does not match.
     */
    @Override
    public ItemStack getCraftingResult(InventoryCrafting roughDrafts) {
        // Same scan as canFind, returning null wherever canFind returns false.
        int found = 0;
        ItemStack foundStack = null;

        // For every stack in the inventory we do the following
        for (int i = 0; i < roughDrafts.getSizeInventory(); i++) {
            ItemStack test = roughDrafts.getStackInSlot(i);

            if (test != null) {
                // Check to see if this is a primary or secondary type item
                if (test.getItem() == Items.filled_map) {
                    if (foundStack != null) {
                        // A second primary stack makes the match fail
                        return null;
                    } else {
                        foundStack = test;
                    }
                } else if (test.getItem() == Items.map) {
                    found++;
                } else {
                    // Any other kind of item makes the match fail
                    return null;
                }
            }
        }

        if (foundStack != null && found >= 1) {
            // The result holds one more item than the number of secondary stacks found
            ItemStack stack = new ItemStack(Items.filled_map, found + 1, foundStack.getItemDamage());

            // Copy the extra data of the primary stack
            if (foundStack.hasDisplayName())
                stack.setStackDisplayName(foundStack.getDisplayName());
            return stack;
        }

        return null;
    }

    /**
     * Returns the priority value of this finder.
     *
     * @return the priority of this finder.
     */
    @Override
    public int getRecipeSize() {
        return 9;
    }

    @Override
    public ItemStack getRecipeOutput() {
        // This finder offers no fallback stack.
        return null;
    }
}
