package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "medicine (med kits, bandages, pills)"; the inventory filters list it by this class. */
public class MedsItem extends Item {
}
