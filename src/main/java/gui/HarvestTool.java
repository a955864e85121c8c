package gui;

import com.google.common.collect.Sets;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class HarvestTool extends Tool
{
    /**
     * One static set, shared by every instance, is passed to Tool as the effective blocks.
     */
    private static final Set<Block> EFFECTIVE_BLOCKS = Sets.newHashSet(new Block[]{
            DefaultEntries.ENTRY_0, DefaultEntries.ENTRY_1, DefaultEntries.ENTRY_2, DefaultEntries.ENTRY_3,
            DefaultEntries.ENTRY_4, DefaultEntries.ENTRY_5, DefaultEntries.ENTRY_6, DefaultEntries.ENTRY_7,
            DefaultEntries.ENTRY_8, DefaultEntries.ENTRY_9, DefaultEntries.ENTRY_10, DefaultEntries.ENTRY_11,
            DefaultEntries.ENTRY_12, DefaultEntries.ENTRY_13, DefaultEntries.ENTRY_14, DefaultEntries.ENTRY_15,
            DefaultEntries.ENTRY_16, DefaultEntries.ENTRY_17, DefaultEntries.ENTRY_18, DefaultEntries.ENTRY_19,
            DefaultEntries.ENTRY_20, DefaultEntries.ENTRY_21, DefaultEntries.ENTRY_22});
    private static final String SERIAL_TAG = "CL_00000053";

    protected HarvestTool(ToolMaterial material)
    {
        super(2.0F, material, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean canHarvestBlock(Block state)
    {
        // Named blocks are matched by identity before the material fallback: ENTRY_6, 7, 15 and 16
        // need harvest level 1 or more; ENTRY_9 to 12, 17, 18, 24 and 25 need 2 or more. Any other
        // block passes only for MATERIAL_0, 1 or 2.
        return state == DefaultEntries.ENTRY_23 ? this.material.getHarvestLevel() == 3 :
               (state != DefaultEntries.ENTRY_12 && state != DefaultEntries.ENTRY_11 ? (state != DefaultEntries.ENTRY_24 && state != DefaultEntries.ENTRY_25 ? (state != DefaultEntries.ENTRY_9 && state != DefaultEntries.ENTRY_10 ? (state != DefaultEntries.ENTRY_7 && state != DefaultEntries.ENTRY_6 ? (state != DefaultEntries.ENTRY_16 && state != DefaultEntries.ENTRY_15 ? (state != DefaultEntries.ENTRY_17 && state != DefaultEntries.ENTRY_18 ? (state.getMaterial() ==
                Materials.MATERIAL_0 ? true : (state.getMaterial() == Materials.MATERIAL_1 ? true : state.getMaterial() ==
                Materials.MATERIAL_2)) : this.material.getHarvestLevel() >= 2) : this.material.getHarvestLevel() >= 1) : this.material.getHarvestLevel() >= 1) : this.material.getHarvestLevel() >= 2) : this.material.getHarvestLevel() >= 2) : this.material.getHarvestLevel() >= 2);
    }

    @Override
    public float getDestroySpeed(ItemStack stack, Block state)
    {
        // Blocks of these three materials always get DEFAULT_SPEED, whatever super would return.
        return state.getMaterial() != Materials.MATERIAL_1 && state.getMaterial() != Materials.MATERIAL_2 && state.getMaterial() != Materials.MATERIAL_0 ? super.getDestroySpeed(stack, state) : DEFAULT_SPEED;
    }
}
