package gui;

import net.minecraft.item.Item;

/** An item of the kit category "NPC (an item an NPC is made from)"; the kit saver files its kits by this class. */
public class NpcItem extends Item {
}
