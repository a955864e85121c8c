package fgm;

import gui.BlockTexture;
import net.minecraft.world.IBlockAccess;

/** What the machine renderer knows of the machine it draws: its tile, mode, whether it runs and its cover. */
public class MachineRenderState extends BlockDrawState {
    public MachineTile tile;
    public boolean compact;
    public boolean active;
    public BlockTexture coverTexture;

    @Override
    public void prepare(IBlockAccess world, int x, int y, int z) {
        super.prepare(world, x, y, z);
        tile = (MachineTile) world.getTileEntity(x, y, z);
    }
}
