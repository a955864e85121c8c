package gui;

import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;

public class PlotBlock extends BlockContainer {
	
	private static final String CLASS_ID = "CL_00001778";


	public PlotBlock(int id) {
		super(id, false);
		setPlotState(1);
	}

	/**
     * Runs the parent implementation, then returns a new instance built from the default value.
     */
    @Override
	public TileEntity createTileEntity(TileEntity tileEntity, PlotSource source, PlotUser user) {
       super.createTileEntity(tileEntity, source, user);
        // The parent's result is discarded, and each call returns a new tile entity.
        return new TileEntity(PlotEntity.DEFAULT);        
    }
}
