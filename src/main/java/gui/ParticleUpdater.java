/*
 * Dispenses a spawn egg: spawns the egg's entity just in front of the source block. It uses the
 * facing's front offsets and a height 0.2 above the source. If that entity is living and the stack
 * has a display name, the entity is given that name.
 */
package gui;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

class ParticleUpdater extends BehaviorDefaultDispenseItem {

    private static final String CLASS_NAME_ID = "CL_00001410";

    @Override
    public ItemStack dispenseStack(IBlockSource source, ItemStack stack) {
        EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
        double x = source.getX() + facing.getFrontOffsetX();
        double y = source.getY() + 0.2F;
        double z = source.getZ() + facing.getFrontOffsetZ();
        Entity entity = ItemMonsterPlacer.spawnCreature(source.getWorld(), stack.getItemDamage(), x, y, z);
        if (entity instanceof EntityLivingBase) {
            if (stack.hasDisplayName()) {
                ((EntityLiving) entity).setCustomNameTag(stack.getDisplayName());
            }
        }

        // One item is taken whatever entity was spawned, and the same stack is returned.
        stack.splitStack(1);
        return stack;
    }

}
