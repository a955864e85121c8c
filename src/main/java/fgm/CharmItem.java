package fgm;

import net.minecraft.item.Item;

/** An item of the kind "charms"; the item lists' category tabs filter by this class. */
public class CharmItem extends Item {
}
