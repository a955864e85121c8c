/*
 * Block item named "anomaly_steam_block" whose createEntity ignores its arguments and always
 * returns a new ItemEntitySteam.
 */
package fgm;

import gui.EntityKind;

public class ItemBlockSteam extends ItemBlockBase
{
	//start methods
	public ItemBlockSteam()
	{
		super();
		this.setName("anomaly_steam_block");
	}
	
	@Override
	public ItemBlockEntity createEntity(EntityKind spawnType, int pos) 
	{
		return new ItemEntitySteam();
	}
	//end methods
}
