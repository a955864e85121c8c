/*
 * Registers the mod's mobs with Forge during initialization and, on the client only, sets up their
 * rendering and starts background processors. The init handler sets the shared static instance and
 * runs the common proxy. It then registers each entity through one helper that claims a fresh
 * global entity ID per class, before the client-side steps.
 */
package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import fgm.MutCat;
import fgm.Tushkano;
import net.minecraft.entity.Entity;

@Mod(modid = StalkerMobsMod.MODID, version = StalkerMobsMod.VERSION)
public class StalkerMobsMod {
	public final static String MODID = "StalkerMobs";
	public final static String VERSION = "0.3.0";

	public static StalkerMobsMod instance;

	@EventHandler
	public void init(FMLInitializationEvent event) {
		// Set first so that getInstance returns this object to anything the later steps call;
		// before init runs, it returns null.
		instance = this;
		new CommonProxy().init(event);
		// Each call takes the next free global ID, so this order decides which ID each mob gets,
		// and reordering or inserting changes them.
		registerEntity(BoarEntity.class, "mut_boar");
		registerEntity(MutantBurrower.class, "mut_burer");
		registerEntity(MutCat.class, "mut_cat");
		registerEntity(EntityChimera.class, "mut_chimera");
		registerEntity(EntityMutController.class, "mut_controller");
		registerEntity(MutantDog.class, "mut_dog");
		registerEntity(FleshMutant.class, "mut_flesh");
		registerEntity(MutantIzlom.class, "mut_izlom");
		registerEntity(EntityKarlik.class, "mut_karlik");
		registerEntity(BloodsuckerEntity.class, "mut_krovosos");
		registerEntity(PseudodogEntity.class, "mut_pseudodog");
		registerEntity(PseudoGigant.class, "mut_pseudogigant");
		registerEntity(MutantRat.class, "mut_rat");
		registerEntity(MutantSnork.class, "mut_snork");
		registerEntity(Tushkano.class, "mut_tushkano");
		registerEntity(MutantZombie.class, "mut_zombi");
		// Helper entity
		registerEntity(PartPlayer.class, "part_player");
		// The mobs' renderers, their model loader, the stepper of the ragdolls they leave and the
		// collision processor beside it, on the client only.
		if (FMLCommonHandler.instance().getSide().isClient()) {
			new EntityRenderRegistrar().registerRenderers(event);
			new ModelProcessor().start();
			new fgm.PhysicsProcessor().start();
			new fgm.CollisionBvhThread().start();
		}
	}

	public static void registerEntity(Class<? extends Entity> cls, String name) {
		// The two int arguments are passed as the spawn egg's primary and secondary colours.
		EntityRegistry.registerGlobalEntityID(cls, name, EntityRegistry
				.findGlobalUniqueEntityId(), Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public static StalkerMobsMod getInstance() {
		return instance;
	}
}
