package gui;

/**
* Holds an entry shown as text together with its underlying {@link ItemEntry};
* both are the same unless given separately.
*/
public class ItemHolder
{
	public ItemEntry text;
	public ItemEntry itemStack;

	/**
	 * Uses the same entry as both text and item stack.
	 */
	public ItemHolder(ItemEntry its)
	{
		this(its, its);
	}

	public ItemHolder(ItemEntry text,
			ItemEntry iis)
	{
		this.text = text;
		this.itemStack = iis;
	}
}
