package fgm;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.Random;

@Event.HasResult
public class FadingBody extends ParticleBase
{
	public final Behavior behavior;

	public final Tint tint;

	public FadingBody(
			final ChunkSource source,
			final Random random,
			final Tint tint,
			final int damage,
			final int meta,
			final Behavior behavior)
	{
		// The superclass takes source, random, damage and meta. Tint and behavior are kept only
		// here.
		super(source, random, damage, meta);

		this.tint = tint;
		this.behavior = behavior;
	}
}
