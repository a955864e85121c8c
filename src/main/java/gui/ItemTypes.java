package gui;

/** The item types that items start with. */
public final class ItemTypes {
    /** The type of an item that was given none. */
    public static final ItemType DEFAULT = ItemType.DEFAULT;

    private ItemTypes() {
    }

    /** The type of the stack's item: its own type for a BaseItem, DEFAULT for another item, NULL for no stack. */
    public static ItemType getType(net.minecraft.item.ItemStack stack) {
        if (stack == null || stack.getItem() == null) {
            return ItemType.NULL;
        }
        return stack.getItem() instanceof BaseItem ? ((BaseItem) stack.getItem()).getType() : DEFAULT;
    }
}
