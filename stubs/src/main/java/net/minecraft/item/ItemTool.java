// Stand-in for Minecraft's ItemTool (net.minecraft.item): a tool of a material, fast on the blocks it is
// made for.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    private final Set<Block> field_150914_c;
    protected float efficiencyOnProperMaterial;
    protected Item.ToolMaterial toolMaterial;

    protected ItemTool(float damage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        toolMaterial = material;
        field_150914_c = effectiveBlocks;
        maxStackSize = 1;
        setMaxDamage(material.getMaxUses());
        efficiencyOnProperMaterial = material.getEfficiencyOnProperMaterial();
    }

    /** How fast the tool breaks the block: its material's efficiency on the blocks it is made for, else 1. */
    public float func_150893_a(ItemStack stack, Block block) {
        return field_150914_c.contains(block) ? efficiencyOnProperMaterial : 1.0F;
    }
}
