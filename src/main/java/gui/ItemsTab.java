package gui;

public class ItemsTab extends BaseTab
{
	public ItemsTab(String label, String displayName)
	{
		super(label, displayName);
		tabLabel = "FGM_Items";
	}
}
