package gui;

import net.minecraft.util.DamageSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A mob that does not start fights on its own, since aggressive is false, and that is allowed to
 * despawn.
 */
public class Krovosos extends MobBase
{
    World world = null;

    public Krovosos(World worldP)
    {
        super(worldP);
        world = worldP;
        this.attackTicks = 5;
        this.aggressive = false;
        this.entityInit();
        // The first argument is each task's priority slot: swimming 0, wandering 6, idle looking
        // 8.
        this.tasks.addTask(0, new SwimTask(this));
        this.tasks.addTask(6, new WanderTask(this, 1.0D));
        this.tasks.addTask(8, new LookIdleTask(this));
    }


    @Override
    protected void applyAttributes()
    {
        // The base values are set first, so the values below replace them.
        super.applyAttributes();

        this.getAttributeMap(MobAttributes.movementSpeed)
                .setBaseValue(0.25D);
        this.getAttributeMap(MobAttributes.maxHealth)
                .setBaseValue(10.0D);
        // The attack damage attribute may be absent from the map, so it is only set when present.
        if (this.getAttributeMap(MobAttributes.attackDamage) != null)
        {
            this.getAttributeMap(MobAttributes.attackDamage)
                    .setBaseValue(3.0D);
        }
    }

    @Override
    public boolean canDespawn()
    {
        return true;
    }

    @Override
    protected void entityInit()
    {

    }

    @Override
    public boolean shouldRenderAsAlive()
    {
        return true;
    }

    @Override
    protected DropTable getLootTable()
    {
        return null;
    }

    @Override
    protected String getLivingSound()
    {
        return "";
    }

    @Override
    protected String getHurtSound()
    {

        return "";
    }

    @Override
    protected String getDeathSound()
    {
        return "";
    }

    @Override
    public void onUpdate(UpdateContext context)
    {
        super.onUpdate(context);
        // The int casts truncate toward zero, so a position of -0.5 gives 0, not -1.
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }


    @Override
    protected void onFall(float distance)
    {
        super.onFall(distance);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        super.onFall(distance);
        Krovosos self = this;
    }

    @Override
    public void onDeath(DamageSource cause)
    {
        super.onDeath(cause);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }

    public void setSize(Dimensions size)
    {
        super.resize(size);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }

    @Override
    public boolean onAttack(Entity entityIn)
    {
        super.onAttack(entityIn);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        // Reports true whatever the superclass call returned.
        return true;

    }
    public String getMobName() { return "Krovosos";}
}
