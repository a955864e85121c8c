package gui;

import java.util.Random;

public class WorldItemGenerator extends Item {

	private static final String CLASS_ID = "CL_00000317";	

	public WorldItemGenerator() {
		super(DefaultEntries.DEFAULT);
		setEntry(ItemEntries.DEFAULT);
	}

	@Override
	public BaseItem generate(int round, Random random, int max) {
		return BaseItem.create(WorldGenerator.DEFAULT_ENTRY);
	}

}
