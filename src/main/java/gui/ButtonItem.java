package gui;

/**
 * An item's button of the character window: the inventory slot it shows, the action it offers on
 * the item (NULL: none), the slot it targets and the item's uuid.
 */
public class ButtonItem extends Button {
    private Slot slot;
    private ItemType action = ItemType.NULL;
    private int targetId = -1;

    public ButtonItem(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }

    public Slot getSlot() {
        return slot;
    }

    public void setSlot(Slot slot) {
        this.slot = slot;
    }

    public ItemType getAction() {
        return action;
    }

    public void setAction(ItemType action) {
        this.action = action;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    /** The uuid of the item in the slot (its tag's "uuid"); "" for none. */
    public String getItemUUID() {
        return slot == null ? "" : slot.getData().getString("uuid");
    }
}
