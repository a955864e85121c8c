package gui;

import java.util.concurrent.Callable;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.gen.structure.MapGenStructure;

/**
 * Packs the two stored chunk coordinates into one number and returns it as a string.
 */
class ResultCallable implements Callable {

	private static final String CLASS_ID = "CL_00000507";
	final int chunkX;
	final int chunkZ;

	ResultCallable(MapGenStructure structure, int chunkX,
			int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	/**
	 * Computes the value again on every call; nothing is cached here.
	 */
	public String getResult() {
        return String.valueOf(ChunkCoordIntPair.chunkXZ2Int(this.chunkX, this.chunkZ));
    }

	@Override
	public Object call() {
		return this.getResult();
	}
}
