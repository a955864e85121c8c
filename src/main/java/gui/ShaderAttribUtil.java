package gui;

import net.minecraft.item.Item;

public class ShaderAttribUtil {

	/**
	 * Passes attributeIndex to the item without any range check here.
	 */
	public static void enableAttribute(Item item, int attributeIndex)
	{
		item.enableAttribute(attributeIndex);
	}
	
}
