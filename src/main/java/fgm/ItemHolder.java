/*
 * Item type that pairs its settings with a wrapped Minecraft item.
 */
package fgm;

import net.minecraft.item.Item;

public class ItemHolder extends ItemBase {
	public final Item item;

	public ItemHolder(final ItemSettings settings, final Item item) {
		super(settings);
		this.item = item;
	}
}
