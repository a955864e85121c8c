package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "miscellaneous goods"; the inventory filters list it by this class. */
public class OtherItem extends Item {
}
