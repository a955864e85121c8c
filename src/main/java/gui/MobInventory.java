package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;

/**
 * A mob's inventory as its container shows it ({@link ChimeraContainer}): one slot, and the mob's
 * health, stamina and state, which the container sends to the client as progress bars 0 to 2.
 */
public class MobInventory extends InventoryBasic {
    private int healthProperty;
    private int staminaProperty;
    private int stateProperty;

    public MobInventory(String name) {
        super(name, false, 1);
    }

    public int getHealthProperty() {
        return healthProperty;
    }

    public void setHealthProperty(int value) {
        healthProperty = value;
    }

    public int getStaminaProperty() {
        return staminaProperty;
    }

    public void setStaminaProperty(int value) {
        staminaProperty = value;
    }

    public int getStateProperty() {
        return stateProperty;
    }

    public void setStateProperty(int value) {
        stateProperty = value;
    }

    public boolean isUsableByPlayer(EntityPlayer player) {
        return isUseableByPlayer(player);
    }
}
