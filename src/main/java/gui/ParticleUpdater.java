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
    public ItemStack dispenseStack(IBlockSource source, ItemStack particleObject) {
        EnumFacing blockState = BlockDispenser.func_149937_b(source.getBlockMetadata());
        double d = source.getX() + blockState.getFrontOffsetX();
        double d1 = source.getY() + 0.2F;
        double d2 = source.getZ() + blockState.getFrontOffsetZ();
        Entity blockEntity = ItemMonsterPlacer.spawnCreature(source.getWorld(), particleObject.getItemDamage(), d, d1, d2);
        if (blockEntity instanceof EntityLivingBase) {
            if (particleObject.hasDisplayName()) {
                ((EntityLiving) blockEntity).setCustomNameTag(particleObject.getDisplayName());
            }
        }

        // One item is taken whatever entity was spawned, and the same stack is returned.
        particleObject.splitStack(1);
        return particleObject;
    }

}
