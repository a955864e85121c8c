package fgm;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.tileentity.TileEntity;

/**
 * The command block logic that belongs to a tile: SpawnGuiButton saves it with its own data and sends
 * it in its update packet.
 */
public class TileButtonLogic extends CommandBlockLogic {

    private final TileEntity tile;

    public TileButtonLogic(TileEntity tile) {
        this.tile = tile;
    }

    public TileEntity getTile() {
        return tile;
    }
}
