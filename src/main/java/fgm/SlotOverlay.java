package fgm;

import gui.ItemEntry;
import lombok.Getter;
import lombok.Setter;

/**
 * A slot shown over the screen for items the player just gained: the entry, how many, where, its
 * place in the stack of overlays (0 the newest) and when it last changed. A fixed overlay was
 * merged into another and is removed by {@link ItemManager#clearSlots}.
 */
@Getter
@Setter
public class SlotOverlay {
    private final ItemEntry item;
    private int x;
    private int y;
    private int count;
    private int index;
    private long lastUpdateTime = System.currentTimeMillis();
    public boolean isFixed;

    public SlotOverlay(ItemEntry item, int x, int y) {
        this.item = item;
        this.x = x;
        this.y = y;
        this.count = item.count;
    }
}
