package gui;

import com.google.common.collect.Sets;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

public class HarvestTool extends ItemTool
{
    /**
     * One static set, shared by every instance, is passed to Tool as the effective blocks.
     */
    private static final Set<Block> EFFECTIVE_BLOCKS = Sets.newHashSet(new Block[]{
            Blocks.cobblestone, Blocks.double_stone_slab, Blocks.stone_slab, Blocks.stone,
            Blocks.sandstone, Blocks.mossy_cobblestone, Blocks.iron_ore, Blocks.iron_block,
            Blocks.coal_ore, Blocks.gold_block, Blocks.gold_ore, Blocks.diamond_ore,
            Blocks.diamond_block, Blocks.ice, Blocks.netherrack, Blocks.lapis_ore,
            Blocks.lapis_block, Blocks.redstone_ore, Blocks.lit_redstone_ore, Blocks.rail,
            Blocks.detector_rail, Blocks.golden_rail, Blocks.activator_rail});
    private static final String CLASS_ID = "CL_00000053";

    protected HarvestTool(Item.ToolMaterial material)
    {
        super(2.0F, material, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean func_150897_b(Block state)
    {
        // Named blocks are matched by identity before the material fallback: obsidian needs harvest
        // level 3; iron and lapis blocks and ores 1 or more; gold, diamond, emerald and redstone ones 2
        // or more. Any other block passes only for rock, iron or anvil material.
        return state == Blocks.obsidian ? this.toolMaterial.getHarvestLevel() == 3 :
               (state != Blocks.diamond_block && state != Blocks.diamond_ore ? (state != Blocks.emerald_ore && state != Blocks.emerald_block ? (state != Blocks.gold_block && state != Blocks.gold_ore ? (state != Blocks.iron_block && state != Blocks.iron_ore ? (state != Blocks.lapis_block && state != Blocks.lapis_ore ? (state != Blocks.redstone_ore && state != Blocks.lit_redstone_ore ? (state.getMaterial() ==
                Material.rock ? true : (state.getMaterial() == Material.iron ? true : state.getMaterial() ==
                Material.anvil)) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 2);
    }

    @Override
    public float func_150893_a(ItemStack stack, Block state)
    {
        // Blocks of these three materials always get the material's efficiency, whatever super would return.
        return state.getMaterial() != Material.iron && state.getMaterial() != Material.anvil && state.getMaterial() != Material.rock ? super.func_150893_a(stack, state) : this.efficiencyOnProperMaterial;
    }
}
