package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

import java.util.Random;
import net.minecraft.world.World;

/**
 * Handlers may set a result on this event; the animation is fixed once constructed.
 */
@HasResult
public class DecorateEvent extends WorldGenEvent {
	public final AnimationType animation;

	public DecorateEvent(World world, Random random, int x, int z, AnimationType animation) {
		super(world, random, x, z);
		this.animation = animation;
	}
}
