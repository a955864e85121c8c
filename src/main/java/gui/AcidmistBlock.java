package gui;

public class AcidmistBlock
extends BaseBlock {

    public AcidmistBlock() {

        this.setBlockName("anomaly_acidmist_block");

    }

    /**
     * Every call returns a new tile entity; meta is ignored.
     */
    @Override
    public ModTileEntity createTileEntity(GameWorld world, int meta) {

        return new TileEntityAcidmist();

    }

}
