package fgm;

import net.minecraft.item.Item;

/** An item of the kind "headgear, worn in the head slot"; the equipment slots accept it by this class. */
public class HeadItem extends Item {
}
