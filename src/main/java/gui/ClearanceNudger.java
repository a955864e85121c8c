/*
 * Dispenser behavior for liquid buckets. It pours the bucket's liquid into the block the dispenser
 * faces and, on success, turns the stack into an empty bucket; otherwise a separate default
 * behavior ejects the stack.
 */
package gui;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

class ClearanceNudger extends BehaviorDefaultDispenseItem {
    private final BehaviorDefaultDispenseItem defaultPlacement = new BehaviorDefaultDispenseItem();
    private static final String CLASS_ID = "CL_00001399";

    @Override
    public ItemStack dispenseStack(IBlockSource source, ItemStack stack) {
        // The cast requires a bucket item; any other item throws ClassCastException.
        ItemBucket bucket = (ItemBucket)stack.getItem();
        int x = source.getXInt();
        int y = source.getYInt();
        int z = source.getZInt();
        // The target is the single block in front of the dispenser; facing up from (5,10,5)
        // targets (5,11,5).
        EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
        if (bucket.tryPlaceContainedLiquid(source.getWorld(),
                          x + facing.getFrontOffsetX(),
                          y + facing.getFrontOffsetY(),
                          z
                          + facing.getFrontOffsetZ())) {
            // A free cell gives a one-high empty bucket result, bypassing the default placement.
            stack.func_150996_a(Items.bucket);
            stack.stackSize = 1;
            return stack;
        } else {
            // A separate instance runs the base dispense path instead of re-entering this
            // override.
            return this.defaultPlacement.dispense(source, stack);
        }
    }
}
