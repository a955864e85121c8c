package gui;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;

public class DefaultBlock
        extends BlockBase {
    private static final String CLASS_ID = "CL_00000287";

    public DefaultBlock(ItemStack blockStack) {
        super(blockStack);
        this.setBlockName(BlockGroups.REDSTONE);
    }

    @Override
    public boolean isNeighborUpdateEnabled() {
        return true;
    }

    /**
     * Always full strength, 15, whatever the position or side asked about.
     */
    @Override
    public int getPowerLevelInternal(IBlockAccess blockAccess, int x, int y, int z, int side) {
        return 15;
    }
}
