package gui;

import net.minecraft.item.Item;

/** An item of the inventory's kind "artefacts found in anomalies"; the inventory filters list it by this class. */
public class ArtefactItem extends Item {
}
