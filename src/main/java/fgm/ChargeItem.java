package fgm;

import net.minecraft.item.Item;

/** An item of the kind "charges"; the item lists' category tabs filter by this class. */
public class ChargeItem extends Item {
}
