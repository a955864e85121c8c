package fgm;

import net.minecraft.item.Item;

/** An item of the kind "wands"; the item lists' category tabs filter by this class. */
public class WandItem extends Item {
}
