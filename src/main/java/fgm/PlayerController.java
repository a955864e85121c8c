package fgm;

/**
 * Something the first-person weapon view follows: where it stands now and one tick ago, which
 * way it faces, whether it is firing, its speed and whether it stands on the ground.
 */
public abstract class PlayerController {
    public double posX;
    public double prevPosX;
    public double posZ;
    public double prevPosZ;
    public float yaw;
    public boolean firing;
    protected boolean onGround;
    /** Its aiming controller, made when first asked for (fgm/WeaponControllers). */
    gui.AimingWeaponController weaponController;

    /** How far it moved across the ground in its last tick. */
    public double getSpeed() {
        double dx = posX - prevPosX;
        double dz = posZ - prevPosZ;
        return Math.sqrt(dx * dx + dz * dz);
    }

    public boolean isOnGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
