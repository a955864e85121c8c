package fgm;

import net.minecraft.item.Item;

/** An item of the kind "scrolls"; the item lists' category tabs filter by this class. */
public class ScrollItem extends Item {
}
