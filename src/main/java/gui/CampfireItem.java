/*
 * Item with a fixed cook time that reads a container's slot count from the kit named in its
 * stack's NBT tag.
 */
package gui;

import net.minecraft.item.Item;
import lombok.NoArgsConstructor;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.Slot;

@NoArgsConstructor
public class CampfireItem extends Item
{
    public int getCookTime(StoredEntry fireTile, ItemStack itemStack)
    {
        // 1200 ticks, one minute at Minecraft's 20 ticks per second, whatever the arguments.
        return 60 * 20;
    }

    /** How many slots the container in that inventory slot has: its kit's "countSlots" (0 without a kit). */
    public int getCount(Slot slot)
    {
        ItemStack stack = slot == null ? null : slot.getStack();
        if (stack == null || stack.getTagCompound() == null || !stack.getTagCompound().hasKey("nbtKit"))
        {
            return 0;
        }
        // Kits are looked up by this item's numeric id together with the tag's kit name.
        KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(this), stack.getTagCompound().getString("nbtKit"));
        KitParameter slots = kit == null ? null : kit.getTag("countSlots");
        return slots != null && slots.getValue() instanceof Number ? ((Number) slots.getValue()).intValue() : 0;
    }
}
