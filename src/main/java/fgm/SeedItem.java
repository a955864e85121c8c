package fgm;

import net.minecraft.item.Item;

/** An item of the kind "seeds"; the item lists' category tabs filter by this class. */
public class SeedItem extends Item {
}
