package fgm;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.OreGenEvent;

@Event.HasResult
public class FadingBody extends OreGenEvent
{
	public final OreGenEvent.GenerateMinable.EventType behavior;

	public final WorldGenerator tint;

	public FadingBody(
			final World world,
			final Random random,
			final WorldGenerator tint,
			final int worldX,
			final int worldZ,
			final OreGenEvent.GenerateMinable.EventType behavior)
	{
		// The superclass takes world, random, worldX and worldZ. Tint and behavior are kept only
		// here.
		super(world, random, worldX, worldZ);

		this.tint = tint;
		this.behavior = behavior;
	}
}
