package gui;

import net.minecraft.item.Item;

/** An item counted in thousands: its stacks show their count with a "K". */
public class LargeStackItem extends Item {
}
