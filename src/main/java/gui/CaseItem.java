package gui;

import net.minecraft.item.Item;

/** An item of the kit category "cases (a box opened for its contents)"; the kit saver files its kits by this class. */
public class CaseItem extends Item {
}
