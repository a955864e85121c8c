package gui;

import net.minecraft.item.ItemStack;

/**
 * Deprecated holder of an item array
 *
 *
 */
@Deprecated
public class LegacyItemList
extends ItemStackArrayEvent
{

	/**
	 * Backing list
	 */
	@Deprecated
	public ItemStack[] items;

	/**
	 * Constructor
	 */
	public LegacyItemList(ItemStack[] items)
	{
		super(items);
		// The array passed to super is shared here, not copied.
		this.items = items;
	}

}
