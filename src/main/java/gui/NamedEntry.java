package gui;

public class NamedEntry extends HeldEntry
{
    public final String name;
    /**
     * displayName starts as name and may change later; name is final.
     */
    public String displayName;

    /** The group the entry is listed under, and what it is bound to; null unless set. */
    public String group;
    public String bind;

    /** An entry of no holder, bound to bind. */
    public NamedEntry(String name, String bind)
    {
        this((EntryHolder) null, name);
        this.bind = bind;
    }

    public NamedEntry(EntryHolder owner, String name)
    {
        super(owner);
        this.name = name;
        this.displayName = name;
    }
}
