package gui;

import net.minecraft.item.ItemStack;

/**
 * The entry of a kit row (KitRow): the item it shows, the kit text shown beside it when the
 * item names no kit of its own, and the id of the item kind its kits are kept under
 * (CallbackRegistry).
 */
public class ButtonCallback {
    public ItemStack itemStack;
    private final String kitText;
    private final int context;

    public ButtonCallback(ItemStack itemStack, String kitText, int context) {
        this.itemStack = itemStack;
        this.kitText = kitText;
        this.context = context;
    }

    public String getKitText() {
        return kitText;
    }

    public int getContext() {
        return context;
    }
}
