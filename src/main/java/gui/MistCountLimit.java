/*
 * Pressure plate whose output rises with the number of entities inside its detection box, reaching
 * full strength 15 once the count reaches the cooldown cap.
 */
package gui;

import net.minecraft.world.World;
import net.minecraft.block.BlockBasePressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class MistCountLimit extends BlockBasePressurePlate
{
    private final int cooldown;
    private static final String name ="CL_00000334";

    protected MistCountLimit(String name, Material speedLimitIn, int cooldownIn)
    {
        super(name, speedLimitIn);
        this.cooldown = cooldownIn;
    }

    @Override
    protected int func_150065_e(World world, int x, int y, int z)
    {
        // The count is capped at cooldown, and a cooldown of zero or less makes j at most zero, so
        // the division below never runs.
        int j = Math.min(world.getEntitiesWithinAABB(Entity.class, this.func_150061_a(x, y, z)).size(), this.cooldown);

        if (j <= 0)
        {
            return 0;
        }
        else
        {
            // Example: cooldown 10 and 3 entities give 0.3 times 15 = 4.5, rounded up to 5.
            float f = (float)Math.min(this.cooldown, j) / (float)this.cooldown;
            return MathHelper.ceiling_float_int(f * 15.0F);
        }
    }

    @Override
    protected int func_150060_c(int value)
    {
        return value;
    }

    @Override
    protected int func_150066_d(int value)
    {
        return value;
    }

    @Override
    public int tickRate(World world)
    {
        return 10;
    }
}
