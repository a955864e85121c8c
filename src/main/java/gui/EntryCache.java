package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.EntityItem;

public class EntryCache {
    public EntryKind kind;
    public List<CachedEntry> entries;
    public CachedEntry current;

    public EntryCache(EntryKind kind) {
        this.kind = kind;
        this.entries = new ArrayList<>();
        this.current = null;
    }

    public void setEntries(List<EntityItem> items) {
        ArrayList<CachedEntry> result = new ArrayList<>();
        for (EntityItem item : items) {
            result.add(new CachedEntry(item));
        }

        this.entries = result;
        // Reads entry 0, so it is only called when the items list is not empty.
        if (result.isEmpty()) {
            this.current = null;
        } else {
            this.select((EntityItem) null);
        }
    }

    // Makes the entry whose item has the same id current (the first entry if none matches) and returns the previous one.
    public CachedEntry select(EntityItem item) {
        CachedEntry first = this.entries.get(0);
        CachedEntry match = item == null ? first : this.entries.stream()
                .filter(entry -> entry.value.getEntityId() == item.getEntityId())
                .findFirst().orElse(first);
        match.touch();
        CachedEntry previous = this.current;
        this.current = match;
        return previous;
    }

    /**
     * Falls back to the first entry when no id matches; unlike select, it neither touches the
     * entry nor changes current.
     */
    public EntityItem get(int id) {
        CachedEntry first = this.entries.get(0);
        return this.entries.stream()
                .filter(entry -> entry.value.getEntityId() == id)
                .findFirst().orElse(first).value;
    }

    /**
     * Asks the server to flush only when nothing is cached locally.
     */
    public void flush() {
        if (this.entries == null || this.entries.isEmpty()) {
            NetworkChannel.channel.sendToServer(new FlushMessage(this.kind));
        }

    }
}
