package gui;


public class StayInPlaceTask extends EntityTask {
    private int startX;
    private int startZ;

    public StayInPlaceTask(MovingEntity entity) {
        // Flooring keeps the task alive while the entity moves within one block column; crossing
        // into another column ends it.
        this.startX = MathUtil.floor(entity.posX);
        this.startZ = MathUtil.floor(entity.posZ);
        entity.motionX = 0.0;
        entity.motionZ = 0.0;
    }

    // Holds while the entity is not interrupted and still at its starting coordinates.
    @Override
    public boolean shouldContinue(MovingEntity entity) {
        return !entity.interrupted && this.startX == MathUtil.floor(entity.posX) && this.startZ == MathUtil.floor(entity.posZ);
    }
}
