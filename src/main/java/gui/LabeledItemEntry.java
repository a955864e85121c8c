package gui;

/**
* Holds an entry shown as text together with its underlying {@link ItemEntry};
* both are the same unless given separately.
*/
public class LabeledItemEntry
{
	public ItemEntry text;
	public ItemEntry itemStack;

	/**
	 * Uses the same entry as both text and item stack.
	 */
	public LabeledItemEntry(ItemEntry entry)
	{
		this(entry, entry);
	}

	public LabeledItemEntry(ItemEntry text,
			ItemEntry itemStack)
	{
		this.text = text;
		this.itemStack = itemStack;
	}
}
