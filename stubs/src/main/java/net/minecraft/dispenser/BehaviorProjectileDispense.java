// Stand-in for Minecraft's BehaviorProjectileDispense (net.minecraft.dispenser): a dispenser behaviour
// that shoots a projectile: here the projectile of one item is put in front of the dispenser. No
// dispenser runs it.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense extends BehaviorDefaultDispenseItem {
    protected abstract IProjectile getProjectileEntity(World world, IPosition position);

    /** Puts the projectile of one item in front of the dispenser (thrown entities do not fly here). */
    @Override
    protected ItemStack dispenseStack(IBlockSource source, ItemStack stack) {
        final EnumFacing facing = BlockDispenser.func_149937_b(source.getBlockMetadata());
        final double x = source.getX() + 0.7 * facing.getFrontOffsetX();
        final double y = source.getY() + 0.7 * facing.getFrontOffsetY();
        final double z = source.getZ() + 0.7 * facing.getFrontOffsetZ();
        IProjectile projectile = getProjectileEntity(source.getWorld(), new IPosition() {
            public double getX() { return x; }
            public double getY() { return y; }
            public double getZ() { return z; }
        });
        if (projectile instanceof Entity) {
            source.getWorld().spawnEntityInWorld((Entity) projectile);
        }
        stack.splitStack(1);
        return stack;
    }
}
