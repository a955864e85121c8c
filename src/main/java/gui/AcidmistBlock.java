/*
 * Defines the block named anomaly_acidmist_block, which creates a new TileEntityAcidmist for each
 * placement, whatever the metadata.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class AcidmistBlock
extends BaseBlock {

    public AcidmistBlock() {

        this.setBlockName("anomaly_acidmist_block");

    }

    @Override
    public TileEntity createTileEntity(World world, int meta) {

        return new TileEntityAcidmist();

    }

}
