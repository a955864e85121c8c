/*
 * An ItemBase variant that is drawn full-3D and held like a tool, with fixed durability and
 * enchantability.
 */
package gui;

import net.minecraft.item.Item;

public class FoodItem extends ItemBase{

	public FoodItem(Item item, int textureSideId, int textureTopId) {
		super(item, textureSideId, textureTopId);
	}
	
	@Override
	public boolean isFull3D()
	{
		return true;
	}
	
	@Override 
	public boolean isHandheld() {
		return true;
	}
	
	@Override
	public int getMaxDamage() {
		// Item durability.
		return 54;
	}
	
	@Override
	public int getItemEnchantability() {
		return 3;
	}

}
