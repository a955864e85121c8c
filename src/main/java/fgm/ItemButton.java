package fgm;

/** A button of the inventory page that stands for one item of the player (its item id, as the server knows it). */
public class ItemButton extends MenuButton {
    private final int itemId;

    public ItemButton(int id, int itemId, int x, int y, int width, int height) {
        super(id, "", x, y, width, height);
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
