package gui;

/**
 * A timed part of aiming (the settle after a turn, the camera's, the target's, the weapon's): a
 * kick starts it again; its height is how far it has run, its speed its timing.
 */
public class AimContext extends WeaponAction {

    public AimContext(double length) {
        super(length);
    }

    public void kick() {
        start();
    }

    public double getHeight() {
        return getCooldown();
    }

    public Timing getSpeed() {
        return getTiming();
    }
}
