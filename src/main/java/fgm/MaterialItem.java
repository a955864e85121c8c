package fgm;

import net.minecraft.item.Item;

/** An item of the kind "materials"; the item lists' category tabs filter by this class. */
public class MaterialItem extends Item {
}
