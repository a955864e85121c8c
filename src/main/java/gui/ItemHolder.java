package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.audio.ISoundEventAccessor;
import net.minecraft.client.audio.SoundPoolEntry;

@SideOnly(Side.CLIENT)
public class ItemHolder implements ISoundEventAccessor
{
    /**
     * Keeps every held entry isolated from callers.
     */
    private static final String CLASS_ID = "CL_00001153";
    private final SoundPoolEntry entry;
    private final int weight;

    ItemHolder(SoundPoolEntry entry, int weight)
    {
        this.entry = entry;
        this.weight = weight;
    }

    @Override
    public int getWeight()
    {
        return this.weight;
    }

    /** Whether the holder holds no sound entry. */
    public boolean isEmpty()
    {
        return this.entry == null;
    }

    public SoundPoolEntry getItem()
    {
        // Returns a fresh entry built from the held one on each call, so callers never share the
        // stored instance.
        return new SoundPoolEntry(this.entry);
    }

    @Override
    public Object func_148720_g()
    {
        return this.getItem();
    }
}
