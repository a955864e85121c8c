package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "resources (crafting and trade materials)"; the inventory filters list it by this class. */
public class ResourceItem extends Item {
}
