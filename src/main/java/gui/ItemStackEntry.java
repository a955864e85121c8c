package gui;

public class ItemStackEntry {
	private float itemStackRotation;

	public void initItemStack() {
	}

	public void updateItemStack() {
	}

	public float getItemStackRotation() {
		return itemStackRotation;
	}
}
