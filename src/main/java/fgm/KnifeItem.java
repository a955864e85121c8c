package fgm;

import net.minecraft.item.Item;

/** An item of the kind "knives, worn in the knife slot"; the equipment slots accept it by this class. */
public class KnifeItem extends Item {
}
