/*
 * An ice-material block with ice-like sliding that drops nothing when broken.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class SlipperyBlock extends Block {
    private static final String CLASS_ID = "CL_00000283";

    public SlipperyBlock() {
        super(Material.ice);
        // 0.98 makes entities keep most of their speed each tick while moving across it.
        slipperiness = 0.98F;
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    public int quantityDropped(Random random) {
        // Zero drops means breaking it gives nothing back.
        return 0;
    }

}
