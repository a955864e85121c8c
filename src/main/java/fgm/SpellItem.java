package fgm;

import net.minecraft.item.Item;

/** An item of the kind "spells"; the item lists' category tabs filter by this class. */
public class SpellItem extends Item {
}
