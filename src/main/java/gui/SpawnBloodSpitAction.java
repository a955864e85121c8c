/*
 * Dispenser behaviour that launches a firework rocket built from the dispensed stack and placed
 * just in front of the dispenser. It then removes one item from the stack and plays a dispenser
 * sound effect.
 */
package gui;

import net.minecraft.util.EnumFacing;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.item.ItemStack;

/**
 * Spawns a projectile in front of the source and consumes one item.
 */
class SpawnBloodSpitAction extends BehaviorDefaultDispenseItem
{
    private static final String CLASS_ID = "CL_00001411";

    /**
     * {@inheritDoc}
     */
    @Override
    public ItemStack dispenseStack(IBlockSource source, ItemStack result)
    {
        // The facing comes from the dispenser's metadata. For a dispenser facing east, the X
        // offset is 1, so the rocket appears one block east of it. Y always gets 0.2 added and
        // ignores any vertical facing.
        EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
        double dx = source.getX() + facing.getFrontOffsetX();
        double dy = source.getYInt() + .2f;
        double dz = source.getZ() + facing.getFrontOffsetZ();
        EntityFireworkRocket spit = new EntityFireworkRocket(source.getWorld(), dx, dy, dz, result);
        source.getWorld().spawnEntityInWorld(spit);
        // splitStack(1) lowers the stack's size by one. The shrunken stack is what gets returned
        // and stays in the dispenser slot.
        result.splitStack(1);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void playDispenseSound(IBlockSource source)
    {
        source.getWorld().playAuxSFX(1002, source.getXInt(), source.getYInt(), source.getZInt(), 0);
    }
}
