// Stand-in for Minecraft's ItemColored (net.minecraft.item): the item of a block drawn in its own colour,
// with or without subtypes.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemColored extends ItemBlock {
    public ItemColored(Block block, boolean hasSubtypes) {
        super(block);
        if (hasSubtypes) {
            setMaxDamage(0);
            setHasSubtypes(true);
        }
    }
}
