package gui;

public class RegisteredItem extends BaseItem {
	private static final String __OBFID = "CL_00001469";

	public RegisteredItem(String name, ItemType type, ModalFlag mod) {
		super(name, type, mod);
	}

	public RegisteredItem(String name, ItemType type) {
		super(name, type);
	}
	
	/**
	 * Runs base initialization, then appends this item to ItemRegistry.items.
	 */
	@Override
	public BaseItem initialize() {
		super.initialize();
		ItemRegistry.items.add(this);
		return this;
	}

}
