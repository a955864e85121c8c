/*
 * Defines a creative-inventory tab that shows a fixed item from ModItems as its icon and gets its
 * title from the client's localization table.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;

/******************************************************************
 ****************** Creative tab **********************************
 ******************************************************************/
 
public class CarpenterCreativeTab extends CreativeTabs
  {
    public CarpenterCreativeTab(String label){super (label);}
    
    /**
     * This runs only on the client, where the tab icon is drawn.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public ModItem getTabIconItem(){ return ModItems.iconItem;}
    
    /**
     * The key is looked up on every call, so the title follows the language the client currently
     * has selected.
     */
    @Override
    public String getTranslatedTabLabel() {return (I18n.format("itemGroup.carpentersBlocks.name"));}
    
  
}
