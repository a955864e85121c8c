/*
 * Hooks the mod's initialization event to bind each listed entity class to its own renderer. Every
 * registration builds a fresh MobRenderer around a new MobModel with the same float and
 * ResourceLocation arguments, so no model or renderer instance is shared between entity types. The
 * classes come from this package and from the fgm package.
 */
package gui;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import fgm.MutCat;
import fgm.Tushkano;
import net.minecraft.util.ResourceLocation;

public class EntityRenderRegistrar {

    /**
     * Invoked by the event bus this instance is registered on when FMLInitializationEvent fires;
     * the event object itself is not read.
     */
    @SubscribeEvent
    public void registerRenderers(FMLInitializationEvent event) {
    	// Each call maps one entity class to one renderer, and the lines differ only in the class,
    	// so adding an entity means adding one more line of the same form.
    	RenderingRegistry.registerEntityRenderingHandler(BoarEntity.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantBurrower.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(FleshMutant.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	// MutCat and Tushkano are imported from fgm, unlike the other classes, which resolve
    	// within gui.
    	RenderingRegistry.registerEntityRenderingHandler(MutCat.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityMutController.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(PseudodogEntity.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantDog.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(PartPlayer.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(BloodsuckerEntity.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantIzlom.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantRat.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(PseudoGigant.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(Tushkano.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityChimera.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(EntityKarlik.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	RenderingRegistry.registerEntityRenderingHandler(MutantSnork.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));
    	// Seventeen entity classes are registered here, each with its own renderer instance.
    	RenderingRegistry.registerEntityRenderingHandler(MutantZombie.class, new MobRenderer(new MobModel(), 0.0F, new ResourceLocation("")));

    }

}
