package gui;

import net.minecraft.entity.EntityLivingBase;
import fgm.AbstractEntry;

/**
 * The Class PositionEntry.
 */
public class PositionEntry extends AbstractEntry {

    /**
     * The entity.
     */
    private EntityLivingBase entity;

    /**
     * The scale.
     */
    private double scale;

    /**
     * The target x.
     */
    private double targetX;

    /**
     * The target y.
     */
    private double targetY;

    /**
     * The target z.
     */
    private double targetZ;

    private static final String CLASS_ID = "CL_00001604";

    /**
     * Instantiates a new position entry.
     *
     * @param entity the MovingEntity entity
     * @param scale  the scale
     */
    public PositionEntry(EntityLivingBase entity, double scale) {
        this.entity = entity;

        this.scale = scale;
        setState(1);
    }

    /**
     * Checks if is finished.
     *
     * @return true, if a target position was found
     */
    @Override
    public boolean isFinished() {
        // Fails only when there is no target and the entity is also dead.
        if (this.entity.getAttackTarget() == null && !entity.isEntityAlive())
            return false;

        Vector3 position =
                PositionFinder.lookup(entity,
                        5,
                        4);

        // With no position found, the previous targets are kept.
        if (position == null)
            return false;

        // Stored for update(); before the first successful check all three are still 0.0.
        targetX = position.x;
        targetY = position.y;
        targetZ = position.z;
        return true;
    }

    /**
     * Update.
     */
    @Override
    public void update() {
        entity.getWorld()
                .apply(targetX, targetY, targetZ, scale);
    }

    /**
     * Checks if is done.
     *
     * @return true, if is done
     */
    @Override
    public boolean isDone() {
        // Done as soon as the world is not empty.
        return !entity.getWorld()
                .isEmpty();
    }
}
