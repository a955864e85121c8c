package gui;

import net.minecraft.world.World;

public class MistCountLimit extends CountLimitBase
{
    private final int cooldown;
    private static final String name ="CL_00000334";

    protected MistCountLimit(String name, SpeedLimit speedLimitIn, int cooldownIn)
    {
        super(name, speedLimitIn);
        this.cooldown = cooldownIn;
    }

    @Override
    protected int getMaxCount(World world, int x, int y, int z)
    {
        // The entity count is capped at cooldown, so f stays within 0..1. For example, cooldown 8
        // with 4 entities gives 0.5, which scales 7.5.
        int j = Math.min(world.getCount(CountedEntity.class, this.getCountArea(x, y, z)).size(), this.cooldown);

        if (j <= 0)
        {
            return 0;
        }
        else
        {
            float f = (float)Math.min(this.cooldown, j) / (float)this.cooldown;
            return MathUtil.scale(f * 15.0F);
        }
    }

    @Override
    protected int scaleMin(int value)
    {
        return value;
    }

    @Override
    protected int scaleMax(int value)
    {
        return value;
    }

    @Override
    public int getCooldown(World world)
    {
        // A fixed 10, independent of the cooldown field.
        return 10;
    }
}
