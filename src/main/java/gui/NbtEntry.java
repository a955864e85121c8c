package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An item entry of a list the server sends as NBT (NbtUtil.parseList): an item stack's tag (id,
 * Count, tag), read as its item, count, tag and name.
 */
public class NbtEntry {
	private final Item item;
	private final int count;
	private final NBTTagCompound tag;

	private NbtEntry(Item item, int count, NBTTagCompound tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	public static NbtEntry fromTag(NBTTagCompound tag) {
		return new NbtEntry(Item.getItemById(tag.getShort("id")), tag.getByte("Count"),
				tag.hasKey("tag") ? tag.getCompoundTag("tag") : null);
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	/** The item's display name; empty when the id names no item. */
	public String getName() {
		if (item == null) {
			return "";
		}
		ItemStack stack = new ItemStack(item, Math.max(1, count));
		stack.stackTagCompound = tag;
		return stack.getDisplayName();
	}
}
