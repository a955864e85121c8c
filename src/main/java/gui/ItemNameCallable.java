/*
 * Supplies an item's registered name, looked up by numeric id only when called, for crash reports.
 */
package gui;

import java.util.concurrent.Callable;

class ItemNameCallable implements Callable
{

    private static final String CLASS_ID = "CL_00000560";
    final int id;

    ItemNameCallable(int i)
    {
        this.id = i;
    }

    /** The name of the stack's item, for an inventory's crash report. */
    ItemNameCallable(PlayerInventory inventory, net.minecraft.item.ItemStack stack)
    {
        // Only the stack's item id is kept.
        this(net.minecraft.item.Item.getIdFromItem(stack.getItem()));
    }

    public String getName()
    {
        // A null name comes back as the text null instead of failing.
        return String.valueOf(ItemRegistry.getNameById(this.id));
    }

    @Override
    public Object call()
    {
        return getName();
    }
}
