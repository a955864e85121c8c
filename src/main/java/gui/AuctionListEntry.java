package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only class, so server-side code must not reference it.
 */
@SideOnly(Side.CLIENT)
public class AuctionListEntry implements EntryList.Entry
{
    /** The list this entry belongs to */
    private final EntryList parent;

    /** This instance's index on its parent */
    private final int index;
    private static final String CLASS_ID = "CL_00001112";

    public AuctionListEntry(EntryList parent, int index)
    {
        // Parent and index are fixed at construction and never change.
        this.parent = parent;
        this.index = index;
    }

    public EntryList getParent()
    {
        return this.parent;
    }

    public int getIndex()
    {
        return this.index;
    }
}
