package gui;

import net.minecraft.item.Item;
import lombok.NoArgsConstructor;
import net.minecraft.item.ItemStack;

@NoArgsConstructor
public class CampfireItem extends Item
{
    @Override
    public int getCookTime(StoredEntry fireTile, ItemStack itemStack)
    {
        // Same for every tile and stack: 60 * 20 = 1200.
        return 60 * 20;
    }
}
