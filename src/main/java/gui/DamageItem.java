/*
 * Weapon-category tool item whose entity damage is its material's value truncated to an int.
 */
package gui;

public class DamageItem extends ToolItem{

	private ToolMaterial material;

	public DamageItem(int id, ToolMaterial material) {
		super(id);
		this.material = material;
		this.setCategory(ItemCategory.WEAPONS);
	}

	public int getDamageVsEntity() {
		return (int) material.getDamageVsEntity();
	}
}
