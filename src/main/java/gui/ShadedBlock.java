package gui;

import net.minecraft.item.Item;

/**
 * Wraps an item and changes only the render type it reports.
 */
public class ShadedBlock extends ItemBase
{
    private static final String CLASS_ID = "CL_00000054";

    public ShadedBlock(Item ii)
    {
        super(ii);
    }

    // Always 7, whatever the argument
    @Override
    public int getRenderType(int i)
    {
        return 7;
    }
}
