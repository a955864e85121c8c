package gui;

public class ArtsTab extends BaseTab
{
	public ArtsTab(String s, String s2)
	{
		super(s, s2);
		tabLabel = "FGM_Arts";
	}
}
