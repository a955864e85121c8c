package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** An item of an assortment (a clan base's shop): a stack of the item with its kit and drop mode, as MissionLoader makes a reward. */
public final class Tab {
    private Tab() {
    }

    public static ItemStack of(int itemId, String kit, int quantity, int drop) {
        ItemStack item = new ItemStack(Item.getItemById(itemId), quantity);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setInteger("personal", drop);
        nbt.setString("nbtKit", kit);
        item.setTagCompound(nbt);
        return item;
    }
}
