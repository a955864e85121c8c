package gui;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

/**
 * Gives each listed entity class its own renderer, and every one is built the same way.
 */
public class EntityRenderRegistrar {

    /**
     * Registrations happen only when this handler receives the initialization event, so the object
     * must be subscribed to the bus that delivers it.
     */
    @SubscribeEvent
    public void buttonId(FMLInitializationEvent event) {
    	// Each entity gets fresh MobRenderer and MobModel instances, so no renderer or model state
    	// is shared between types. To change one entity's look, edit only its line.
    	RenderingRegistry.registerEntityRenderingHandler(BoarEntity.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantBurrower.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(FleshMutant.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(CameraFollower.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityMutController.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(PseudodogEntity.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantDog.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(PartPlayer.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(BloodsuckerEntity.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(DisplayListEntry.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantRat.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MaxArtsDefault.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(ProjectionSource.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityChimera.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityKarlik.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantSnork.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantZombie.class, new MobRenderer(new MobModel(), 0.0F, new iIIiIiiIIiiiiiIiiiIiIiiIIIIIiiIIiIIIIIIIiIiIiiiIiIIiIIiiiIIiiiii("")));

    }

}
