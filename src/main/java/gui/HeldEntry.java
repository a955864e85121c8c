package gui;

/**
 * An entry that belongs to a holder (NamedEntry's base; gui.Entry is the hash map node of
 * another shape).
 */
public class HeldEntry {
    public final EntryHolder owner;

    public HeldEntry(EntryHolder owner) {
        this.owner = owner;
    }
}
