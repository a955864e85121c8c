package gui;

import cpw.mods.fml.common.eventhandler.Event.HasResult;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate.EventType;

/**
 * Handlers may set a result on this event; the type is fixed once constructed.
 */
@HasResult
public class DecorateEvent extends DecorateBiomeEvent {
	public final EventType type;

	public DecorateEvent(World world, Random random, int x, int z, EventType type) {
		super(world, random, x, z);
		this.type = type;
	}
}
