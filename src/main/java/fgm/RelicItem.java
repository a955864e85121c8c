package fgm;

import net.minecraft.item.Item;

/** An item of the kind "relics"; the item lists' category tabs filter by this class. */
public class RelicItem extends Item {
}
