package fgm;

import net.minecraft.item.Item;

/** A holster (worn to carry a gun); it is not put up in an exchange. */
public class HolsterItem extends Item {
}
