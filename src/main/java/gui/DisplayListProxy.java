package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

@SideOnly(Side.CLIENT)
/**
 * Forwards calls to a display list entry.
 */
public class DisplayListProxy
{
    /**
     * Must be non-null; every method dereferences it.
     */
    private DisplayListEntry entry;
    private static final String CLASS_ID = "CL_00001856";
    
    public DisplayListProxy(DisplayListEntry e)
    {
        this.entry = e;
    }

    public String getName()
    {
        return entry.getName();
    }

    /*
     * Forward to target.
     */
    public boolean addToWorld(String profile)
    {
        return this.entry.addToWorld(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean addToWorld(String profile, CourierService dc)
    {
        return this.entry.addToWorld(profile, dc);
    }

    /*
     * Forward to target.
     */
    public boolean hasJoints(String profile)
    {
        return this.entry.hasJoints(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean isVisible(String profile)
    {
        return this.entry.isVisible(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean isEnabled(String profile)
    {
        return this.entry.isEnabled(profile);
    }

    /*
     * Forward to target.
     */
    public boolean contains(String profile)
    {
        return this.entry.contains(profile);
    }

    /*
     * Forward to target.
     */
    public void setJoints(String profile, String networkId)
    {
        this.entry.setJoints(profile, networkId);
    }

    /*
     * Forward to target.
     */
    public void clear()
    {
        this.entry.clear();
    }

    /**
     * Builds a fresh list on each call, wrapping each element in the order getEntries returns
     * them.
     */
    public List getProxies() throws ChunkVisitor
    {
        ArrayList<DecorUpdateWrapper> list = 
                new ArrayList<DecorUpdateWrapper>();
        
        // The cast assumes every entry is a DisplayListElement; any other type throws
        // ClassCastException while iterating.
        for(DisplayListElement element : (List<DisplayListElement>) this.entry.getEntries())
            list.add(new DecorUpdateWrapper(element));
                
        return list;
    }
}
