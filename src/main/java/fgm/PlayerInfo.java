package fgm;

import lombok.Data;

/**
 * What an interact target is, as InteractHintOverlay's prompts read it: the held item's name (a
 * workbench is "new_workbench"), the stash's item name and id in the item registry, whether it is
 * open or can be harvested, how long its key has been held, and the harvest progress left (1 full,
 * -1 not started).
 */
@Data
public class PlayerInfo {
    private String heldItemName = "";
    private String name;
    private int itemId;
    private boolean open;
    private boolean harvestable;
    private int holdTime;
    public float progress = -1.0F;
}
