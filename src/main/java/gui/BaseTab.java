package gui;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * A creative tab of the mod: the label names it, the display name is the text shown on it.
 */
public class BaseTab extends CreativeTabs
{
	protected String tabLabel;
	private final String displayName;

	public BaseTab(String label, String displayName)
	{
		super(label);
		this.tabLabel = label;
		this.displayName = displayName;
	}

	@Override
	public String getTranslatedTabLabel()
	{
		return displayName;
	}

	/**
	 * The mod ships no icon art for its tabs, so a tab shows a plain vanilla item.
	 */
	@Override
	public Item getTabIconItem()
	{
		return Items.paper;
	}
}
