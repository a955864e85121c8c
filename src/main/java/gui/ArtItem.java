package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "artefact pieces"; the inventory filters list it by this class. */
public class ArtItem extends Item {
}
