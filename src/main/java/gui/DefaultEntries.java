package gui;

import net.minecraft.item.Item;

/**
 * Default entries the screens fall back to: EMPTY, the item a slot shows when its stack holds
 * none (a blank placeholder).
 */
public final class DefaultEntries {
	public static final Item EMPTY = new Item().setUnlocalizedName("empty");
	/** The three items a DefaultEntrySet starts with (blank placeholders). */
	public static final Item firstEntry = new Item().setUnlocalizedName("first_entry");
	public static final Item secondEntry = new Item().setUnlocalizedName("second_entry");
	public static final Item thirdEntry = new Item().setUnlocalizedName("third_entry");

	private DefaultEntries() {
	}
}
