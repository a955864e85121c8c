package gui;

/**
 * The rotation an edit-icon block takes from a stack's damage: it runs inversely to the damage
 * (damage 4 gives 11), as gui/EditIconSlot stores it when placed.
 */
public final class RotationHelper {
    private RotationHelper() {
    }

    public static int getRotation(int damage) {
        return 15 - damage;
    }
}
