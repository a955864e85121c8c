package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A stack of the player's inventory under the id the inventory screens know it by. */
@Getter
@Setter
@AllArgsConstructor
public class InventoryItem {
    private int id;
    private ItemStack stack;

    /** The item the stack holds; null for none. */
    public Item getItemType() {
        return stack == null ? null : stack.getItem();
    }

    /** The values of the stack's kit by name (empty when its nbtKit names no kit). */
    public Map<String, KitParameter> getTag() {
        Map<String, KitParameter> values = new HashMap<>();
        if (stack == null || stack.getItem() == null || stack.getTagCompound() == null || !stack.getTagCompound().hasKey("nbtKit")) {
            return values;
        }
        KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(stack.getItem()), stack.getTagCompound().getString("nbtKit"));
        if (kit != null) {
            for (KitParameter parameter : kit.getParameters()) {
                values.put(parameter.getName(), parameter);
            }
        }
        return values;
    }
}
