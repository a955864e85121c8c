package fgm;

import net.minecraft.item.Item;

/** An item of the kind "mines"; the item lists' category tabs filter by this class. */
public class MineItem extends Item {
}
