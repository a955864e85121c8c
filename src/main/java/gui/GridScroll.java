package gui;

import org.lwjglx.input.Mouse;

/**
 * The scroll of an inventory grid (gui/InventoryGridLayer): clear() takes the wheel turned since
 * the last frame into the target, update() eases the offset toward it; the offset (reference
 * units) shifts the slot frames and slots up.
 */
public class GridScroll {
    /** How far a wheel notch scrolls: one row of slots. */
    private static final float STEP = 92.0F;
    private float offset;
    private float target;

    public void clear() {
        int wheel = Mouse.getDWheel();
        if (wheel != 0) {
            target = Math.max(0.0F, target - Math.signum(wheel) * STEP);
        }
    }

    public void update() {
        offset += (target - offset) * 0.5F;
        if (Math.abs(target - offset) < 0.5F) {
            offset = target;
        }
    }

    public float getOffset() {
        return offset;
    }
}
