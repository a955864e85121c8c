package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "artefact containers worn on the belt"; the inventory filters list it by this class. */
public class ArtsItem extends Item {
}
