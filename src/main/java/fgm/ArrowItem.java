package fgm;

import net.minecraft.item.Item;

/**
 * An arrow item; {@link ItemStackMerger} keeps its stacks unmerged.
 */
public class ArrowItem extends Item {
}
