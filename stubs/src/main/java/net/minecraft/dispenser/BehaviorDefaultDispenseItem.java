// Stand-in for Minecraft's BehaviorDefaultDispenseItem (net.minecraft.dispenser): what a dispenser does
// with a stack; by default it drops one item in front of the dispenser. The click sound is a world
// event nobody hears here.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    /** Dispenses the stack and plays the dispenser's sound; gives back what stays in the dispenser. */
    public final ItemStack dispense(IBlockSource source, ItemStack stack) {
        ItemStack left = dispenseStack(source, stack);
        playDispenseSound(source);
        return left;
    }

    protected ItemStack dispenseStack(IBlockSource source, ItemStack stack) {
        EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
        ItemStack one = stack.splitStack(1);
        source.getWorld().spawnEntityInWorld(new EntityItem(source.getWorld(), source.getX() + 0.7 * facing.getFrontOffsetX(),
                source.getY() + 0.7 * facing.getFrontOffsetY(), source.getZ() + 0.7 * facing.getFrontOffsetZ(), one));
        return stack;
    }

    protected void playDispenseSound(IBlockSource source) {
        source.getWorld().playAuxSFX(1000, source.getXInt(), source.getYInt(), source.getZInt(), 0);
    }
}
