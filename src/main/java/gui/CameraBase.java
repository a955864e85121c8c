package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A camera that is an entity of the world, so the game can render from it (its render view
 * entity). It is ticked with the world (tickCamera), moved, turned and rolled by its user, and may
 * hold points it is aimed at.
 */
public abstract class CameraBase extends EntityLivingBase {

    public CameraBase(World world) {
        super(world);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        tickCamera();
    }

    public void tickCamera() {
    }

    public abstract void onMove(double dx, double dy, double dz);

    public abstract void onLook(float dYaw, float dPitch);

    public abstract void onRoll(float roll, float posX, float posY);

    public abstract Target getCurrentTarget();

    public abstract Target getTargetAt(int index);

    /** Sets the target at the index. */
    public abstract void a_(int index, Target target);

    public abstract Target[] getTargets();
}
