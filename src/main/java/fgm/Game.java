package fgm;

/** An upgrade attempt a result screen is shown for: the inventory slots of the weapon and of the tool used. */
public class Game {
    private final int weaponSlot;
    private final int toolSlot;

    public Game(int weaponSlot, int toolSlot) {
        this.weaponSlot = weaponSlot;
        this.toolSlot = toolSlot;
    }

    public int getWeaponSlot() {
        return weaponSlot;
    }

    public int getToolSlot() {
        return toolSlot;
    }
}
