/*
 * Builds item stacks from a numeric item id and a count, tagging each with an integer "personal"
 * value taken from max. When a kit name is given, the kit's title, description and name are looked
 * up and also stored in the tag.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;

public class ItemFactory {
    public static ItemStack createKitStack(int someInt, String someString, int count, int max) {
        // Without a kit name only the "personal" tag is written
        if (someString == null || someString.isEmpty()) {
            return createStack(someInt, count, max);
        }

        ItemStack itemStack = new ItemStack(Item.getItemById(someInt), count);
        NBTTagCompound nbtCompound = new NBTTagCompound();
        nbtCompound.setInteger("personal", max);
        
        // The lookup uses both the item id and the name. When nothing matches, the stack ends up
        // with only the personal tag, the same as createStack produces.
        KitData kitData = CallbackRegistry.findByName(someInt, someString);
        if (kitData != null) {
            nbtCompound.setString("customName", kitData.getTitle());
            nbtCompound.setString("customDesc", kitData.getDescription());
            nbtCompound.setString("nbtKit", kitData.getName());
        }

        itemStack.setTagCompound(nbtCompound);
        return itemStack;
    }

    public static ItemStack createStack(int someInt, int count, int max) {
        ItemStack itemStack = new ItemStack(Item.getItemById(someInt), count);
        NBTTagCompound nbtCompound = new NBTTagCompound();
        nbtCompound.setInteger("personal", max);
        itemStack.setTagCompound(nbtCompound);
        return itemStack;
    }

    // Intentionally does nothing
    public static void discard(NBTTagCompound nbtCompound) {
    }
}
