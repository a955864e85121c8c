package gui;

import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * How the potion dispenser behaviour (DelegatingRouter) throws a splash potion: the dispenser
 * shoots a copy of the potion it was given.
 */
class RouteDelegate extends BehaviorProjectileDispense {
    private final DelegatingRouter router;
    private final ItemStack potion;

    RouteDelegate(DelegatingRouter router, ItemStack potion) {
        this.router = router;
        this.potion = potion;
    }

    @Override
    protected IProjectile getProjectileEntity(World world, IPosition position) {
        return new EntityPotion(world, position.getX(), position.getY(), position.getZ(), potion.copy());
    }
}
