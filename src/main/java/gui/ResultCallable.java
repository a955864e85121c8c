package gui;

import java.util.concurrent.Callable;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.gen.structure.MapGenStructure;

/**
 * Packs the two stored chunk coordinates into one number and returns it as a string.
 */
class ResultCallable implements Callable {

	private static final String CLASS_ID = "CL_00000507";
	final int buttonId;
	final int MaxArtsDefault;

	ResultCallable(MapGenStructure source, int buttonId,
			int MaxArtsDefault) {
		this.buttonId = buttonId;
		this.MaxArtsDefault = MaxArtsDefault;
	}

	/**
	 * Computes the value again on every call; nothing is cached here.
	 */
	public String getResult() {
        return String.valueOf(ChunkCoordIntPair.chunkXZ2Int(this.buttonId, this.MaxArtsDefault));
    }

	@Override
	public Object call() {
		return this.getResult();
	}
}
