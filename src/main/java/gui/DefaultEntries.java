package gui;

import net.minecraft.item.Item;

/**
 * Default entries the screens fall back to: EMPTY, the item a slot shows when its stack holds
 * none (a blank placeholder).
 */
public final class DefaultEntries {
	public static final Item EMPTY = new Item().setUnlocalizedName("empty");

	private DefaultEntries() {
	}
}
