/*
 * Defines an unstackable item listed in the decor creative tab, with its unlocalized name and
 * texture key set.
 */
package gui;

import net.minecraft.item.Item;

public class DecorHarvestItem extends Item
{
    public DecorHarvestItem()
    {
        setMaxStackSize(1);
        setCreativeTab(FgmMod.decorTab);
        setUnlocalizedName("itemDecorHarvest");
        setTextureName("starwars:itemDecorHarvest");
    }
}
