/*
 * Biome event that carries a random source, an x and z position and a range to its listeners.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

import java.util.Random;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Marks the event as carrying a result that listeners may set to allow, deny or default.
 */
@HasResult
public class SpawnEvent extends BiomeEvent {
	public final Random rng;
	public final int posX;
	public final int range;
	public final int posZ;
	
	public SpawnEvent(final BiomeGenBase bio,
			final Random random, final int xCoord, final int variance, final int zCoord) {
		super(bio);
		rng = random;
		posX = xCoord;
		range = variance; posZ = zCoord;
	}
}
