/*
 * Resolves display data for an item stack from its NBT tag. When the tag has an "nbtKit" key, the
 * kit is looked up in CallbackRegistry by the item's numeric id plus that name, and the KitData
 * found supplies the description, name, death-removal flag and armor containers. Without that key,
 * the item's own name or a stored custom description is used. Null stacks or absent tags give
 * empty, false or null results.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class KitUtil {
    public static String getKitDescription(ItemStack item) {
        if (item == null || item.getItem() == null){
            return "";
        }
        String s = item.getItem().getUnlocalizedName();
        NBTTagCompound nbt = item.stackTagCompound;

        if(nbt != null) {
            // A "nbtKit" key wins over "customDesc"; if the kit lookup fails, the unlocalized name
            // is kept and customDesc is not consulted.
            if(nbt.hasKey("nbtKit")) {
                KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(item.getItem()), nbt.getString("nbtKit"));
                if (kitData != null) {
                    s = kitData.getDescription();
                }
            }else if(!nbt.getString("customDesc").isEmpty()){
                // Encoded spaces are restored, so "Heavy%20Plate" becomes "Heavy Plate".
                s = nbt.getString("customDesc").replace("%20", " ");
            }
        }
        // Guards against a null name or kit description.
        return s != null ? s : "";
    }

    public static String getKitNameWithLevel(ItemStack item) {
        if (item == null) {
            return "";
        }
        String s = item.getDisplayName();
        NBTTagCompound nbt = item.stackTagCompound;

        if(nbt != null && nbt.hasKey("nbtKit")) {
            KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(item.getItem()), nbt.getString("nbtKit"));
            if (kitData != null) {
                s = kitData.getName();
            }
        }

        // The level suffix applies with or without a kit, so display name "Kit" with levelUpgrade
        // 3 gives "Kit +3".
        if (nbt != null && nbt.hasKey("levelUpgrade")) {
            s=s+" +"+nbt.getInteger("levelUpgrade");
        }
        return s;
    }

    public static boolean isRemovedOnDeath(ItemStack item) {
        if(item == null || item.stackTagCompound == null) {
            return false;
        }
        NBTTagCompound nbt = item.stackTagCompound;
        if(nbt.hasKey("nbtKit")) {
            KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(item.getItem()), nbt.getString("nbtKit"));
            // The tag value is cast to Integer, and only exactly 1 marks the item as removed on
            // death.
            if (kitData != null && kitData.getTag("removeOnDeath") != null && ((Integer) kitData.getTag("removeOnDeath").getValue()).intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    public static String[] getArmorContainers(ItemStack item) {
        if(item == null || item.stackTagCompound == null) {
            return new String[0];
        }
        NBTTagCompound nbt = item.stackTagCompound;
        if(nbt.hasKey("nbtKit")) {
            KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(item.getItem()), nbt.getString("nbtKit"));
            if (kitData != null && kitData.getTag("armorContainers") != null) {
                // The stored value is dash-separated, so "head-chest" yields ["head", "chest"].
                return  ((String) kitData.getTag("armorContainers").getValue()).split("-");
            }
        }
        return new String[0];
    }

    public static String getKitNameById(String id) {
        try {
            // The id must be a decimal item id; non-numeric input lands in the catch and gives "".
            Item type = Item.getItemById(Integer.parseInt(id));
            if(type == null){
                return "";
            }

            return I18n.format(type.getUnlocalizedName()+".name").trim();
        } catch (NumberFormatException e){
            return "";
        }
    }

    public static KitData getKitData(ItemStack item) {
        if(item == null || item.stackTagCompound == null) {
            return null;
        }

        NBTTagCompound nbt = item.stackTagCompound;
        if(nbt.hasKey("nbtKit")) {
            // Still null when no registered kit matches the item id and name.
            return CallbackRegistry.findByName(Item.getIdFromItem(item.getItem()), nbt.getString("nbtKit"));
        }

        return null;
    }
}
