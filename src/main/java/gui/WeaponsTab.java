/*
 * Passes both names to BaseTab, then overwrites tabLabel with a fixed value.
 */
package gui;

public class WeaponsTab extends BaseTab
{
	public WeaponsTab(String label, String displayName)
	{
		super(label, displayName);
		tabLabel = "FGM_Weapons";
	}
}
