package gui;

public class ItemsTab extends BaseTab
{
	public ItemsTab(String s, String s2)
	{
		super(s, s2);
		tabLabel = "FGM_Items";
	}
}
