package fgm;

import net.minecraft.item.Item;

/** An item of the kind "trinkets"; the item lists' category tabs filter by this class. */
public class TrinketItem extends Item {
}
