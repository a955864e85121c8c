package gui;

/**
 * A timed action of a weapon's animation (a shot, a reload, an equip...): it runs for its timing's
 * length from start(); its cooldown is the time it has run.
 */
public class WeaponAction {
    private final Timing timing;
    private double cooldown;

    public WeaponAction(double length) {
        this.timing = new Timing(length);
        this.cooldown = length;
    }

    public void start() {
        cooldown = 0.0;
    }

    /** Advances the action by the time passed. */
    public void update(double delta) {
        cooldown = Math.min(timing.getDelay(), cooldown + delta);
    }

    public double getCooldown() {
        return cooldown;
    }

    public void setCooldown(double cooldown) {
        this.cooldown = cooldown;
    }

    public Timing getTiming() {
        return timing;
    }

    /** Whether the action has run its whole length. */
    public boolean isReady() {
        return cooldown >= timing.getDelay();
    }

    /** An action's length, in seconds. */
    public static class Timing {
        private final double length;

        public Timing(double length) {
            this.length = length;
        }

        public double getDelay() {
            return length;
        }

        public double getMaximum() {
            return length;
        }
    }
}
