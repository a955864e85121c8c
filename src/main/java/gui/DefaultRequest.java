/*
 * Declares a sponge-material block listed in the building-blocks creative tab.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class DefaultRequest extends Block {

    private static final String CLASS_ID = "CL_00000311";

    /**
     * Protected, so only this package or subclasses construct it.
     */
    protected DefaultRequest() {
        super(Material.sponge);
        this.setCreativeTab(CreativeTabs.tabBlock);
    }
}
