package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

import java.util.Random;

/**
 * Listeners may set an allow, deny or default result on this event.
 */
@HasResult
public class SpawnEvent extends BiomeEventBase {
	public final Random rng;
	public final int posX;
	public final int range;
	public final int posZ;
	
	public SpawnEvent(final ModBiome bio,
			final Random random, final int xCoord, final int variance, final int zCoord) {
		super(bio);
		rng = random;
		posX = xCoord;
		range = variance; posZ = zCoord;
	}
}
