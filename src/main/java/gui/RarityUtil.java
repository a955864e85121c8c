/*
 * Turns an item stack into a rarity index, then into a display name or colour from two parallel
 * tables indexed the same way. The index comes from kit data, found by the item's numeric id and
 * the name stored under "nbtKit". Each lookup returns the first entry when the index is past the
 * end of its table.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RarityUtil
{
    public static final String[] rarityNames = new String[]{"Обычный", "Необычный", "Редкий", "Эпический", "Исключительный", "Легендарный", "Уникальный"};
    public static final Color2[] rarityColors = new Color2[] {
            new Color2(103, 103, 103, 255),
            new Color2(41, 74, 39, 255),
            new Color2(49, 65, 124, 255),
            new Color2(105, 49, 124, 255),
            new Color2(152, 49, 49, 255),
            new Color2(161, 97, 54, 255),
            new Color2(49, 88, 124, 255)
    };

    public static String getRarityName(ItemStack stack)
    {
        int index = getRarityIndex(stack);
        // With seven names, an index of 9 returns rarityNames[0].
        return index < rarityNames.length ? rarityNames[index] : rarityNames[0];
    }

    public static Color2 getRarityColor(ItemStack stack, int alpha)
    {
        int index = getRarityIndex(stack);
        if (index < rarityColors.length)
        {
            Color2 color = rarityColors[index];
            // Copies the RGB values into a new Color2 with the caller's alpha, so the table entry
            // itself stays unchanged.
            return new Color2(color.getRed(), color.getGreen(), color.getBlue(), alpha);
        }
        return new Color2(rarityColors[0].getRed(), rarityColors[0].getGreen(), rarityColors[0].getBlue(), alpha);
    }

    /** The colour of a rarity (an index of rarityColors; the first colour for one past its end). */
    public static Color getColor(int index)
    {
        Color2 color = rarityColors[index < rarityColors.length ? index : 0];
        // Alpha is fixed at 255 here, whereas getRarityColor takes it from the caller.
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), 255);
    }

    // Reads "itemRarity" from the item's "nbtKit" data; 0 when it is missing.
    public static int getRarityIndex(ItemStack stack)
    {
        if (stack != null && stack.stackTagCompound != null)
        {
            NBTTagCompound tag = stack.stackTagCompound;
            if (!tag.hasKey("nbtKit")) return 0;
            // A stack with no item data or no "nbtKit" key, or one whose kit is not found, also
            // gives 0.
            KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(stack.getItem()), tag.getString("nbtKit"));
            if (kit != null && kit.getTag("itemRarity") != null)
                return (Integer) kit.getTag("itemRarity").getValue();
            return 0;
        }

        return 0;
    }
}
