package gui;

import net.minecraft.util.EnumFacing;

/**
 * Spawns a projectile in front of the source and consumes one item.
 */
class SpawnBloodSpitAction extends DispenseAction
{
    private static final String CLASS_ID = "CL_00001411";

    /**
     * {@inheritDoc}
     */
    @Override
    public ItemBundle onSpit(DispenserSource entity, ItemBundle result)
    {
        EnumFacing offset = DispenserBlock.getFacing(entity.getMetadata());
        // X and Z move one block in the facing direction, while Y is not offset.
        double dx = entity.getX() + offset.getFrontOffsetX();
        // The spawn height is the block Y plus 0.2, so block 64 gives 64.2.
        double dy = entity.getYInt() + .2f;
        double dz = entity.getZ() + offset.getFrontOffsetZ();
        BloodSpitEntity spit = new BloodSpitEntity(entity.getWorld(), dx, dy, dz, result);
        entity.getWorld().spawnEntity(spit);
        // Removes one item from the bundle before it is returned.
        result.split(1);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSpawn(DispenserSource entity)
    {
        entity.getWorld().playEvent(1002, entity.getXInt(), entity.getYInt(), entity.getZInt(), 0);
    }
}
