package gui;

public class NamedEntry extends Entry
{
    public final String name;
    /**
     * displayName starts as name and may change later; name is final.
     */
    public String displayName;

    public NamedEntry(EntryHolder owner, String name)
    {
        super(owner);
        this.name = name;
        this.displayName = name;
    }
}
