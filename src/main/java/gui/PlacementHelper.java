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
    public ItemStack dispenseStack(IBlockSource player, ItemStack stack)
    {
        EnumFacing       facing  = BlockDispenser.func_149937_b(player.getBlockMetadata());
        World      itemPos = player.getWorld();
        // The spawn point is 1.125 blocks out along the facing; a front X offset of 1 with getX
        // 10.0 gives x 11.125.
        double       x     = player.getX() + facing.getFrontOffsetX() * 1.125f;
        double       y     = player.getY() + facing.getFrontOffsetY() * 1.125f;
        double       z     = player.getZ() + facing.getFrontOffsetZ() * 1.125f;
        // The block one step ahead, used only for the replaceability checks.
        int          x1    = player.getXInt() + facing.getFrontOffsetX();
        int          y1    = player.getYInt() + facing.getFrontOffsetY();
        int          z1    = player.getZInt() + facing.getFrontOffsetZ();
        Block   state = itemPos.getBlock(x1, y1, z1);
        
        // place one block lower when the target is air above a suitable block
        double yOffset;
        if (BlockRailBase.func_150051_a(state))
            yOffset = 0.0;
        else if (state.getMaterial() == Material.air && BlockRailBase.func_150051_a(itemPos.getBlock(x1, y1 - 1, z1)))
            yOffset = -1.0;
        else
            return fallback.dispense(player, stack);

        // Throws ClassCastException if the stack's item is not an ItemMinecart.
        EntityMinecart entity = EntityMinecart.createMinecart(itemPos, x, y + yOffset, z, ((ItemMinecart) stack.getItem()).minecartType);

        if (stack.hasDisplayName()) 
            entity.setMinecartName(stack.getDisplayName());
        
        itemPos.spawnEntityInWorld(entity);
        stack.splitStack(1);
        return stack;
    }

    @Override
    protected void playDispenseSound(IBlockSource player)
    {
        player.getWorld().playAuxSFX(1000, player.getXInt(), player.getYInt(), player.getZInt(), 0);
    }

}
