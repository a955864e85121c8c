package gui;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An item of the NPC shop's lists as the server sends it: the stack, read from its NBT, with its
 * display name and count. The shop screens' lists draw its icon beside each line.
 */
public class ShopItem {

    private final ItemStack itemStack;
    public int count;

    public ShopItem(ItemStack itemStack) {
        this.itemStack = itemStack;
        this.count = itemStack.stackSize;
    }

    /**
     * Reads the stack the server wrote into a list entry; null when the tag names no item.
     */
    public static ShopItem fromCompound(NBTTagCompound tag) {
        ItemStack stack = ItemStack.loadItemStackFromNBT(tag);
        if (stack == null) {
            return null;
        }
        ShopItem item = new ShopItem(stack);
        item.price = tag.getInteger("price");
        return item;
    }

    /** The price of one, as the server's entry gives it under "price" (0 when it gives none). */
    public int price;

    /** How many are left to buy: the stack's count. */
    public int getStock() {
        return count;
    }

    public int getPrice() {
        return price;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public String getName() {
        return itemStack.getDisplayName();
    }

    /** The stack's item: the shop screens look at its kind (gun, armor, tool, block). */
    public Item getItem() {
        return itemStack.getItem();
    }

    /** The item's id: two shop items are the same goods when id and count match. */
    public Integer getId() {
        return Item.getIdFromItem(itemStack.getItem());
    }
}
