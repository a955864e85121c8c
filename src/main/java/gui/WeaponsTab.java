package gui;

public class WeaponsTab extends BaseTab
{
	public WeaponsTab(String s, String s2)
	{
		super(s, s2);
		// Assigned after super, so this value wins over any label the base constructor sets.
		tabLabel = "FGM_Weapons";
	}
}
