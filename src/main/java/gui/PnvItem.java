package gui;

import net.minecraft.item.Item;

/** An item of the kit category "night vision (a night-vision device)"; the kit saver files its kits by this class. */
public class PnvItem extends Item {
}
