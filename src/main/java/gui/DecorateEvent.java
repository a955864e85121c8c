package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;

/**
 * Handlers may set a result on this event; the animation is fixed once constructed.
 */
@HasResult
public class DecorateEvent extends DecorateBiomeEvent {
	public final EventType animation;

	public DecorateEvent(World world, Random random, int x, int z, EventType animation) {
		super(world, random, x, z);
		this.animation = animation;
	}
}
