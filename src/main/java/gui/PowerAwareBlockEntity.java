package gui;

import net.minecraft.world.World;

public class PowerAwareBlockEntity
        extends BasePowerBlockEntity
{
    /**
     * Runs the base update while enabled and sends an update once flag 24 switches on during it.
     *
     * @param worldIn world
     * @param pos     block position
     */
    @Override
    public void handleUpdate(World worldIn, BlockPosition pos)
    {
        MachineState blockState = getState();

        if (blockState.enabled)
        {
            // Sampled before super.handleUpdate so only an off-to-on change made by that call
            // sends, not every call while set.
            boolean on = hasFlag((byte) 24);

            super.handleUpdate(worldIn, pos);

            if (!on && hasFlag((byte) 24))
            {
                SpawnPotionsFactory.sendUpdate(blockState, blockX,
                        blockY, blockZ, 15);
            }
        }
    }
}
