package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown weapon (the swoosh item's): the stack it was thrown as, the harm it does to what it hits
 * (maxArts), whether it leaves no item behind (silent), and how it flies (spinning, without
 * gravity, sticking, active, its lifetime and scale).
 */
public class EntityEffect extends EntityThrowable {
    private final ItemStack stack;
    private final boolean fromHand;
    public int maxArts;
    public boolean silent;
    private boolean callback;
    private boolean noGravity;
    private boolean flag;
    private boolean active;
    private int lifetime;
    private float scale = 1.0F;

    public EntityEffect(World world, EntityLivingBase thrower, ItemStack stack, boolean fromHand) {
        super(world, thrower);
        this.stack = stack;
        this.fromHand = fromHand;
    }

    public ItemStack getStack() {
        return stack;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    protected float getGravityVelocity() {
        return noGravity ? 0.0F : super.getGravityVelocity();
    }

    /** What it hits takes its harm from the thrower; then it is gone. */
    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (hit != null && hit.entityHit != null) {
            hit.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, getThrower()), maxArts);
        }
        setDead();
    }
}
