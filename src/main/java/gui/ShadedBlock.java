/*
 * Item form of a block whose stacks always place it with metadata 7, because getMetadata ignores
 * the item damage.
 */
package gui;

import net.minecraft.item.Item;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ShadedBlock extends ItemBlock
{
    private static final String CLASS_ID = "CL_00000054";

    public ShadedBlock(Block block)
    {
        super(block);
    }

    // Always 7, whatever the argument
    @Override
    public int getMetadata(int i)
    {
        return 7;
    }
}
