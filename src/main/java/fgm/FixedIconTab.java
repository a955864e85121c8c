/*
 * Supplies a creative-inventory tab whose icon is always the golden sword, passing index and label
 * straight to CreativeTabs.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

class FixedIconTab extends CreativeTabs
        {
    private static final String CLASS_ID = "CL_00000018";

    FixedIconTab(int index, String label)
    {
        super(index, label);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Item getTabIconItem()
    {
        return Items.golden_sword;
    }
}
