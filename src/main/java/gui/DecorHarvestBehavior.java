/*
 * Dispenser behaviour that passes stacks with damage value 15 to ItemDye.applyBonemeal on the
 * block in front of the dispenser, and hands every other stack to default dispensing.
 * dispenseStack records in the success field whether that worked, and playDispenseSound reads the
 * field to pick one of two world effects.
 */
package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.EnumFacing;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemDye;

class DecorHarvestBehavior extends BehaviorDefaultDispenseItem {

    private boolean success = true;
    private static final String CLASS_ID = "CL_00001402";

    @Override
    protected ItemStack dispenseStack(IBlockSource source, ItemStack stackIn) {
        // The flag is reset on every dispense, so an earlier failure cannot change the sound of a
        // later default dispense.
        success = true;

        if (stackIn.getItemDamage() == 15) {

            EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
            World world = source.getWorld();
            // The target is one block out along the facing: a dispenser at (10,64,10) facing +x
            // aims at (11,64,10).
            int i = source.getXInt() + facing.getFrontOffsetX();
            int j = source.getYInt() + facing.getFrontOffsetY();
            int k = source.getZInt() + facing.getFrontOffsetZ();

            if (!ItemDye.applyBonemeal(stackIn, world, i, j, k)) {
                success = false;
            } else {
                // The effect is played only on the server-side world.
                if (!world.isRemote) {
                    world.playAuxSFX(2005, i, j, k, 0);
                }
            }

            return stackIn;
        } else {
            return super.dispenseStack(source, stackIn);
        }
    }

    @Override
    protected void playDispenseSound(IBlockSource source) {
        if (success) {
            source.getWorld().playAuxSFX(1000, source.getXInt(), source.getYInt(), source.getZInt(), 0);
        } else {
            source.getWorld().playAuxSFX(1001, source.getXInt(), source.getYInt(), source.getZInt(), 0);
        }
    }
}
