package gui;

import net.minecraft.entity.item.EntityItem;

/**
 * An item entity kept in an EntryCache, with when it was last made current.
 */
public class CachedEntry {
    public final EntityItem value;
    public long lastUsed;

    public CachedEntry(EntityItem value) {
        this.value = value;
    }

    public void touch() {
        lastUsed = System.currentTimeMillis();
    }
}
