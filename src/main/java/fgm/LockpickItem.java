package fgm;

import net.minecraft.item.Item;

/**
 * A lockpick: held near a lock of at most its level, the client asks the server to open the
 * nearest one (fgm.EventHandler's tick).
 */
public class LockpickItem extends Item {
    public final int level;

    public LockpickItem(int level) {
        this.level = level;
        setMaxStackSize(1);
    }
}
