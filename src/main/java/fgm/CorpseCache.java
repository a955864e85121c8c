package fgm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The items of the corpse the server last sent the player, and whose corpse it is. */
public class CorpseCache {
	public static String proxies;
	public static List<ItemStack> items = new ArrayList<ItemStack>();

	/** Replaces the items with the compounds of the tag's "inv" list. */
	public static void addToWorld(NBTTagCompound tag) {
		items.clear();
		for (int i = 0; i < tag.getTagList("inv", 10).tagCount(); ++i) {
			ItemStack stack = ItemStack.loadItemStackFromNBT(tag.getTagList("inv", 10).getCompoundTagAt(i));
			if (stack != null) {
				items.add(stack);
			}
		}
	}
}
