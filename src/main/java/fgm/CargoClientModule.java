package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import gui.BoundingBox;
import gui.Cargo;
import gui.ModRegistry;
import gui.ModuleSide;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/**
 * Cargo (its client part): on each client tick the drops this client knows (Cargo.drops) run their
 * tick (the landing ring, the sparks while falling), and a drop whose fade has run out is dropped;
 * after the world is drawn, ItemModelRenderer draws them (parachute, chest, flare). No message of
 * the project brings a cargo to the client, and the loot screen (LootScreen) is opened by no line.
 */
public class CargoClientModule extends ClientModule {
	public CargoClientModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		ModRegistry.register(this);
		System.out.println("Module " + getName() + " preInit end");
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			Cargo.drops.values().removeIf(Cargo::tick);
		}
	}

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		ItemModelRenderer.render(event.partialTicks, new BoundingBox());
	}
}
