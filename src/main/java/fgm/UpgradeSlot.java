package fgm;

import java.util.UUID;

/** A slot of the upgrade screen (the equipment's, the tool's): what it holds and the uuid the server knows it by. */
public class UpgradeSlot extends SceneNode {
    private final String uuid = UUID.randomUUID().toString();
    private UpgradeStack item;

    public static UpgradeSlot builder() {
        return new UpgradeSlot();
    }

    public UpgradeStack getItem() {
        return item;
    }

    /** Puts the stack in the slot and tells its onChange listeners. */
    public void setItem(UpgradeStack item) {
        this.item = item;
        fire(new SlotItem(item));
    }

    public String getUuid() {
        return uuid;
    }
}
