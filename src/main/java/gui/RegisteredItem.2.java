package gui;

import cpw.mods.fml.common.registry.GameRegistry;

public class RegisteredItem extends BaseItem
{
    public RegisteredItem()
    {
        super();
        // Each stack holds a single item.
        maxStackSize = 1;
        setCreativeTab(CreativeTabs.MISC);
    }

    @Override
    public BaseItem setUnlocalizedName(String name)
    {
        // Setting a name also registers this item under that name.
        GameRegistry.registerItem(this, name);
        return super.setUnlocalizedName(name);
    }
}
