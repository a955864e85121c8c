package gui;

public class ArmorTab extends BaseTab
{
	public ArmorTab(String s, String s2)
	{
		super(s, s2);
		tabLabel = "FGM_Armor";
	}
}
