// Stand-in for Minecraft's IBehaviorDispenseItem (net.minecraft.dispenser): what a dispenser does with a
// stack of a kind of item; gives back what stays in the dispenser.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem {
    ItemStack dispense(IBlockSource source, ItemStack stack);
}
