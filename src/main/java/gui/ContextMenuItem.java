package gui;

@SuppressWarnings("all")
class ContextMenuItem extends ContextMenuButton {
	private static final String CLASS_ID = "CL_00001736";

	public ContextMenuItem(ContextMenuOwner owner, ContextMenuMaterial material, int id, int x, int y) {
		super(material, id, x, y);
	}

	@Override
	public boolean isValid(ContextMenuElement element) {
		// Valid only while the element has an owner and that owner still contains it.
		return element != null && element.getOwner() != null && element.getOwner().contains(element);
	}

	@Override
	public int getRenderPass() {
		return 1;
	}


}
