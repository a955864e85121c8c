/*
 * Dispenser behavior that spawns a minecart of the dispensed ItemMinecart's type in front of the
 * dispenser. The block ahead, or the one below it, decides the spawn height. Otherwise it hands
 * the stack to a plain default behavior, and it overrides the dispense sound.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.item.ItemMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

class PlacementHelper extends BehaviorDefaultDispenseItem
{
    private final BehaviorDefaultDispenseItem fallback = new BehaviorDefaultDispenseItem();
    private static final String CLASS_ID = "CL_00000050";
    
    @Override
    public ItemStack dispenseStack(IBlockSource source, ItemStack stack)
    {
        EnumFacing       facing  = BlockDispenser.func_149937_b(source.getBlockMetadata());
        World      world = source.getWorld();
        // The spawn point is 1.125 blocks out along the facing. With source X 10.5 and an X offset
        // of 1, x is 11.625, while x1 stays the whole block coordinate of the neighbour.
        double       x     = source.getX() + facing.getFrontOffsetX() * 1.125f;
        double       y     = source.getY() + facing.getFrontOffsetY() * 1.125f;
        double       z     = source.getZ() + facing.getFrontOffsetZ() * 1.125f;
        int          x1    = source.getXInt() + facing.getFrontOffsetX();
        int          y1    = source.getYInt() + facing.getFrontOffsetY();
        int          z1    = source.getZInt() + facing.getFrontOffsetZ();
        Block   block = world.getBlock(x1, y1, z1);
        
        // place one block lower when the target is air above a suitable block
        double yOffset;
        // A block that func_150051_a accepts keeps the spawn height. Anything that is neither that
        // nor the air case below goes to the fallback, and no minecart is made.
        if (BlockRailBase.func_150051_a(block))
            yOffset = 0.0;
        else if (block.getMaterial() == Material.air && BlockRailBase.func_150051_a(world.getBlock(x1, y1 - 1, z1)))
            yOffset = -1.0;
        else
            return fallback.dispense(source, stack);

        // Throws ClassCastException if the stack's item is not an ItemMinecart.
        EntityMinecart entity = EntityMinecart.createMinecart(world, x, y + yOffset, z, ((ItemMinecart) stack.getItem()).minecartType);

        if (stack.hasDisplayName()) 
            entity.setMinecartName(stack.getDisplayName());
        
        // Spawning comes before splitStack(1), which takes one item off the stack that is then
        // returned.
        world.spawnEntityInWorld(entity);
        stack.splitStack(1);
        return stack;
    }

    @Override
    protected void playDispenseSound(IBlockSource source)
    {
        source.getWorld().playAuxSFX(1000, source.getXInt(), source.getYInt(), source.getZInt(), 0);
    }

}
