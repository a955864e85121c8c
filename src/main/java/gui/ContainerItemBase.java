package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The base of the items made for a stack they hold (a slot's item): it keeps that stack and draws
 * in the plain item render pass (0) unless a subclass says another.
 */
public abstract class ContainerItemBase extends Item {
	protected final ItemStack stack;

	public ContainerItemBase(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getStack() {
		return stack;
	}

	public int getRenderType() {
		return 0;
	}
}
