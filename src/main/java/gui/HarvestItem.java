package gui;

import net.minecraft.item.Item;

/** An item of the kit category "harvest (what is gathered from plants)"; the kit saver files its kits by this class. */
public class HarvestItem extends Item {
}
