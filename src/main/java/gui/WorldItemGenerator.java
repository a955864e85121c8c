package gui;

import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.world.gen.feature.WorldGenerator;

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
