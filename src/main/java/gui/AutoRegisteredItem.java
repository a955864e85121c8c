package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class AutoRegisteredItem extends Item
{
    public AutoRegisteredItem()
    {
        super();
        // Each stack holds a single item.
        maxStackSize = 1;
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public Item setUnlocalizedName(String name)
    {
        // Setting a name also registers this item under that name.
        GameRegistry.registerItem(this, name);
        return super.setUnlocalizedName(name);
    }
}
