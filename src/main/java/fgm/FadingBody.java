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
			final World source,
			final Random random,
			final WorldGenerator tint,
			final int damage,
			final int meta,
			final OreGenEvent.GenerateMinable.EventType behavior)
	{
		// The superclass takes source, random, damage and meta. Tint and behavior are kept only
		// here.
		super(source, random, damage, meta);

		this.tint = tint;
		this.behavior = behavior;
	}
}
