package gui;

public class DecorHarvestItem extends BaseItem
{
    public DecorHarvestItem()
    {
        // A stack holds at most one of this item.
        setMaxStackSize(1);
        setCreativeTab(FgmMod.decorTab);
        setUnlocalizedName("itemDecorHarvest");
        setTextureName("starwars:itemDecorHarvest");
    }
}
