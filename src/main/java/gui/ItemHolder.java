package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;

@SideOnly(Side.CLIENT)
public class ItemHolder implements ItemSource
{
    /**
     * Keeps every held item isolated from callers.
     */
    private static final String CLASS_ID = "CL_00001153";
    private final Item item;
    private final int slot;

    ItemHolder(Item item, int slot)
    {
        this.item = item;
        this.slot = slot;
    }

    @Override
    public int getSlot()
    {
        return this.slot;
    }

    public Item getItem()
    {
        // Returns a fresh Item built from the held one on each call, so callers never share the
        // stored instance.
        return new Item(this.item);
    }

    @Override
    public Object getValue()
    {
        return this.getItem();
    }
}
