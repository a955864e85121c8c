package fgm;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.OreGenEvent;

@Event.HasResult
public class FadingBody extends OreGenEvent
{
	public final OreGenEvent.GenerateMinable.EventType type;

	public final WorldGenerator generator;

	public FadingBody(
			final World world,
			final Random random,
			final WorldGenerator generator,
			final int worldX,
			final int worldZ,
			final OreGenEvent.GenerateMinable.EventType type)
	{
		// The superclass takes world, random, worldX and worldZ. generator and type are kept only
		// here.
		super(world, random, worldX, worldZ);

		this.generator = generator;
		this.type = type;
	}
}
