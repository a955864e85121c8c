package fgm;

import net.minecraft.item.Item;

/**
 * A jar item with a quantity; {@link ItemStackMerger} keeps its stacks unmerged.
 */
public class QuantityJarItem extends Item {
}
