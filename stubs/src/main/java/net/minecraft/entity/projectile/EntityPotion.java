// Stand-in for Minecraft's EntityPotion (net.minecraft.entity.projectile): a thrown splash potion; its
// effects on what it hits are not stood in: it breaks on impact.
package net.minecraft.entity.projectile;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
    private final ItemStack potionDamage;

    public EntityPotion(World world, double x, double y, double z, ItemStack potion) {
        super(world, x, y, z);
        this.potionDamage = potion;
    }

    public ItemStack getPotion() {
        return potionDamage;
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        setDead();
    }
}
