package fgm;

import net.minecraft.item.Item;

/**
 * A jar item; {@link ItemStackMerger} keeps its stacks unmerged.
 */
public class JarItem extends Item {
}
