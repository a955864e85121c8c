package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.audio.ISoundEventAccessor;
import net.minecraft.client.audio.SoundPoolEntry;

@SideOnly(Side.CLIENT)
public class ItemHolder implements ISoundEventAccessor
{
    /**
     * Keeps every held item isolated from callers.
     */
    private static final String CLASS_ID = "CL_00001153";
    private final SoundPoolEntry item;
    private final int slot;

    ItemHolder(SoundPoolEntry item, int slot)
    {
        this.item = item;
        this.slot = slot;
    }

    @Override
    public int getWeight()
    {
        return this.slot;
    }

    /** Whether the holder holds no sound entry. */
    public boolean isEmpty()
    {
        return this.item == null;
    }

    public SoundPoolEntry getItem()
    {
        // Returns a fresh entry built from the held one on each call, so callers never share the
        // stored instance.
        return new SoundPoolEntry(this.item);
    }

    @Override
    public Object func_148720_g()
    {
        return this.getItem();
    }
}
