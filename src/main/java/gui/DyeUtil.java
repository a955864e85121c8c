/*
 * Resolves an item stack to a dye by way of its ore-dictionary names, giving a dye name, an RGB
 * colour and a dye metadata value. A lookup goes from the stack to its first ore name beginning
 * with "dye", then to a colour in the static map, which the static block fills once from the
 * vanilla colour table.
 */
package gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraft.item.ItemDye;

public class DyeUtil {
    private static final Map<String, Integer> map = new HashMap<String, Integer>();

    // The color table is ordered opposite to the metadata values
    public static int getDyeMeta(ItemStack stack) {
        int color = getDyeColorValue(stack);
        for (int index = 0; index < ItemDye.colors.length; ++index) {
            if (color == ItemDye.colors[index]) {
                // For example, dyeBlack maps to colors[0], so index 0 gives meta 15, and dyeWhite
                // maps to colors[15], giving meta 0.
                return 15 - index;
            }
        }
        // A colour not found in the table also yields 15.
        return 15;
    }

    public static String getDyeName(ItemStack stack) {
        int[] ids = OreDictionary.getOreIDs(stack);
        for (int id : ids) {
            String s = OreDictionary.getOreName(id);
            // The length check skips a bare "dye" name, and the first matching id wins when a
            // stack has several dye names.
            if (s.startsWith("dye") && s.length() > 3)
                return s;
        }
        return "Unknown";
    }

    public static boolean isDye(ItemStack stack, boolean includeWhite) {
        String s = getDyeName(stack);
        // Names absent from the map, including the "Unknown" fallback, never count, and dyeWhite
        // counts only when includeWhite is true.
        return map.containsKey(s) && (!s.equals("dyeWhite") || includeWhite);
    }

    public static int getDyeColorValue(ItemStack stack) {
        return getColorValue(getDyeName(stack));
    }

    public static int getColorValue(String s) {
        // 16777215 is 0xFFFFFF and is returned when the name has no map entry.
        int i = 16777215;
        Object o = map.get(s);
        if (o != null) {
            i = ((Integer) o);
        }
        return i;
    }

    static {
        map.put("dyeBlack", ItemDye.colors[0]);
        map.put("dyeRed", ItemDye.colors[1]);
        map.put("dyeGreen", ItemDye.colors[2]);
        map.put("dyeBrown", ItemDye.colors[3]);
        map.put("dyeBlue", ItemDye.colors[4]);
        map.put("dyePurple", ItemDye.colors[5]);
        map.put("dyeCyan", ItemDye.colors[6]);
        map.put("dyeLightGray", ItemDye.colors[7]);
        map.put("dyeGray", ItemDye.colors[8]);
        map.put("dyePink", ItemDye.colors[9]);
        map.put("dyeLime", ItemDye.colors[10]);
        map.put("dyeYellow", ItemDye.colors[11]);
        map.put("dyeLightBlue", ItemDye.colors[12]);
        map.put("dyeMagenta", ItemDye.colors[13]);
        map.put("dyeOrange", ItemDye.colors[14]);
        map.put("dyeWhite", ItemDye.colors[15]);
    }
}
