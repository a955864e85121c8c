package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.AnvilConverterException;
import net.minecraft.realms.RealmsLevelSummary;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.storage.ISaveFormat;
import net.minecraft.world.storage.SaveFormatComparator;

@SideOnly(Side.CLIENT)
/**
 * Forwards calls to the save format it wraps.
 */
public class DisplayListProxy
{
    /**
     * Must be non-null; every method dereferences it.
     */
    private ISaveFormat saveFormat;
    private static final String CLASS_ID = "CL_00001856";
    
    public DisplayListProxy(ISaveFormat saveFormat)
    {
        this.saveFormat = saveFormat;
    }

    public String getName()
    {
        return saveFormat.func_154333_a();
    }

    /*
     * Forward to target.
     */
    public boolean addToWorld(String profile)
    {
        return this.saveFormat.canLoadWorld(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean addToWorld(String profile, IProgressUpdate dc)
    {
        return this.saveFormat.convertMapFormat(profile, dc);
    }

    /*
     * Forward to target.
     */
    public boolean hasJoints(String profile)
    {
        return this.saveFormat.isOldMapFormat(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean isVisible(String profile)
    {
        return this.saveFormat.func_154335_d(profile);
    }
    
    /*
     * Forward to target.
     */
    public boolean isEnabled(String profile)
    {
        return this.saveFormat.deleteWorldDirectory(profile);
    }

    /*
     * Forward to target.
     */
    public boolean contains(String profile)
    {
        return this.saveFormat.func_154334_a(profile);
    }

    /*
     * Forward to target.
     */
    public void setJoints(String profile, String networkId)
    {
        this.saveFormat.renameWorld(profile, networkId);
    }

    /*
     * Forward to target.
     */
    public void clear()
    {
        this.saveFormat.flushCache();
    }

    /**
     * Builds a fresh list on each call, wrapping each element in the order getSaveList returns
     * them.
     */
    public List getProxies() throws AnvilConverterException
    {
        ArrayList<RealmsLevelSummary> list = 
                new ArrayList<RealmsLevelSummary>();
        
        // The cast assumes every entry is a SaveFormatComparator; any other type throws
        // ClassCastException while iterating.
        for(SaveFormatComparator element : (List<SaveFormatComparator>) this.saveFormat.getSaveList())
            list.add(new RealmsLevelSummary(element));
                
        return list;
    }
}
