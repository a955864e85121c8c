package fgm;

import gui.EntityKind;

public abstract class ItemBlockBase
{
	protected String name;

	public ItemBlockBase()
	{
	}

	public ItemBlockBase setName(String name)
	{
		this.name = name;
		return this;
	}

	public abstract ItemBlockEntity createEntity(EntityKind spawnType, int pos);
}
