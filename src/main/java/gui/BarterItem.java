package gui;

import net.minecraft.item.Item;

/** An item offered in barter: its stack names the player who offers it in its "barterOwner" tag. */
public class BarterItem extends Item {
}
