package gui;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.Vec3;

/**
 * The Class PositionEntry.
 */
public class PositionEntry extends EntityAIBase {

    /**
     * The entity.
     */
    private EntityCreature entity;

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
     * @param entity the creature
     * @param scale  the scale
     */
    public PositionEntry(EntityCreature entity, double scale) {
        this.entity = entity;

        this.scale = scale;
        setMutexBits(1);
    }

    /**
     * Checks if is finished.
     *
     * @return true, if a target position was found
     */
    @Override
    public boolean shouldExecute() {
        // Fails only when there is no target and the entity is also dead.
        if (this.entity.getAttackTarget() == null && !entity.isEntityAlive())
            return false;

        Vec3 position =
                RandomPositionGenerator.findRandomTarget(entity,
                        5,
                        4);

        // With no position found, the previous targets are kept.
        if (position == null)
            return false;

        // Stored for update(); before the first successful check all three are still 0.0.
        targetX = position.xCoord;
        targetY = position.yCoord;
        targetZ = position.zCoord;
        return true;
    }

    /**
     * Update.
     */
    @Override
    public void startExecuting() {
        entity.getNavigator()
                .tryMoveToXYZ(targetX, targetY, targetZ, scale);
    }

    /**
     * Checks if is done.
     *
     * @return true, if is done
     */
    @Override
    public boolean continueExecuting() {
        // Goes on while the navigator still has a path.
        return !entity.getNavigator()
                .noPath();
    }
}
