package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class BoundsBlock extends BoundsBase {
	private static final String CLASS_ID = "CL_00000187";

	public BoundsBlock(int id) {
		super(id);
        // Drops what the superclass constructor added, leaving only the entity entry below.
        children.clear();
        entries.clear();
        lists.clear();
        slots.clear();
		children.add(new EntityEntry(ListedEntity.class, 10, 4, 4));
		defaultEntries = DefaultEntries.defaultValue;
		defaultSlots = DefaultEntries.defaultValue;
		defaultHolder = new DefaultHolder();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int getRenderType(float stateID) {
		return 0;
	}
}
