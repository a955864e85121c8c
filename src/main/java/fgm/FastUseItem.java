package fgm;

import net.minecraft.item.Item;

/** An item of the kind "items for the quick-use slots"; the equipment slots accept it by this class. */
public class FastUseItem extends Item {
}
