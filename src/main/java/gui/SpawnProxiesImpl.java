package gui;

import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;

/**
 * The mob spawner logic that belongs to a spawner tile: SpawnPotentialsGui saves it with its own data,
 * ticks it and hands it its block events.
 */
public class SpawnProxiesImpl extends MobSpawnerBaseLogic {

    private final TileEntity tile;

    public SpawnProxiesImpl(TileEntity tile) {
        this.tile = tile;
    }

    public TileEntity getTile() {
        return tile;
    }
}
