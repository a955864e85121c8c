/*
 * Sets up client-only rendering for the mod. preInit registers the anomaly entity renderer. init
 * builds a particle texture map, two layered particle renderers and a texture set, keeps them in
 * static fields, registers them with the particle render manager, and binds the campfire tile
 * renderer. The static fields are shared state read through the getters, and they stay null until
 * init has run.
 */
package fgm;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import gui.ParticleRenderer;

@SideOnly(Side.CLIENT)
public class ClientProxy
{
    private static ParticleTextureMap particleTextureMap;
    private static ParticleRenderer secondLayerRenderer;
    private static ParticleRenderer firstLayerRenderer;
    private static ParticleTextures particleTextures;

    public void preInit(FMLPreInitializationEvent event) {
        // Each AnomalyEntity is paired with a single AnomalyEntityRenderer instance, created once
        // here.
        RenderingRegistry.registerEntityRenderingHandler(
            AnomalyEntity.class, 
            new AnomalyEntityRenderer()
        );
    }

    public void init(FMLInitializationEvent event) {
        // The texture map must be assigned first, because both renderer factories read the
        // particleTextureMap field; if it came later they would hand null to setTextureMap.
        particleTextureMap = createParticleTextureMap();
        secondLayerRenderer = createSecondLayerRenderer();
        firstLayerRenderer = createFirstLayerRenderer();
        particleTextures = createParticleTextures();

        // Register renderers with their render layers
        ParticleRenderManager manager = ParticleRenderManager.getInstance();
        // The integer keys put the first-layer renderer at 0 and the second-layer renderer at 1,
        // while the texture set goes through the overload that takes no layer index.
        manager.register(0, firstLayerRenderer);
        manager.register(1, secondLayerRenderer);
        manager.register(particleTextures);
        ClientSetup.getInstance().initialize();
        ClientRegistry.bindTileEntitySpecialRenderer(
            CampfireTileEntity.class, 
            new CampfireTileEntityRenderer()
        );
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    private ParticleTextureMap createParticleTextureMap()
    {
        // The map is filled from gui.ParticleTextures, which is a different type from the
        // ParticleTextures held in the field below.
        ParticleTextureMap map = new ParticleTextureMap("textures/particles", 16, 4);
        gui.ParticleTextures.load();
        // Every value in the registry is added, so the map holds whatever load() left there, in
        // the registry's iteration order.
        gui.ParticleTextures.registry.values().forEach(map::registerSprite); // Register all sprites
        // Minification uses trilinear filtering between mipmap levels, and magnification uses
        // plain linear filtering.
        map.setFilter(GL11.GL_LINEAR_MIPMAP_LINEAR, GL11.GL_LINEAR);
        // Clamping to the edge stops texture lookups from wrapping around to the opposite side of
        // the map.
        map.setWrap(GL12.GL_CLAMP_TO_EDGE);
        
        return map;
    }
    
    /**
     * Registers a fixed list of sprites in the given map, in the listed order, rather than
     * everything in the registry.
     */
    private void registerTextures(ParticleTextureMap map)
    {
        map.registerSprite(gui.ParticleTextures.TRASH_3);
        map.registerSprite(gui.ParticleTextures.BUBBLE_3);
        map.registerSprite(gui.ParticleTextures.ANOMALY_17);
        map.registerSprite(gui.ParticleTextures.DUST_5);
        map.registerSprite(gui.ParticleTextures.TRASH_8);
        map.registerSprite(gui.ParticleTextures.DISTORTION_4);
        map.registerSprite(gui.ParticleTextures.TRASH_9);
        map.registerSprite(gui.ParticleTextures.DUST_2);
        map.registerSprite(gui.ParticleTextures.ANOMALY_18);
        map.registerSprite(gui.ParticleTextures.ANOMALY_15);
        map.registerSprite(gui.ParticleTextures.SPRITE_11);
        map.registerSprite(gui.ParticleTextures.SPRITE_12);
        map.registerSprite(gui.ParticleTextures.SPRITE_13);
        map.registerSprite(gui.ParticleTextures.SPRITE_14);
        map.registerSprite(gui.ParticleTextures.SPRITE_15);
        map.registerSprite(gui.ParticleTextures.SPRITE_16);
        map.registerSprite(gui.ParticleTextures.SPRITE_17);
        map.registerSprite(gui.ParticleTextures.SPRITE_18);
        map.registerSprite(gui.ParticleTextures.SPRITE_19);
        map.registerSprite(gui.ParticleTextures.SPRITE_20);
        map.registerSprite(gui.ParticleTextures.SPRITE_21);
        map.registerSprite(gui.ParticleTextures.SPRITE_22);
        map.registerSprite(gui.ParticleTextures.SPRITE_23);
        map.registerSprite(gui.ParticleTextures.SPRITE_24);
        map.registerSprite(gui.ParticleTextures.SPRITE_25);
        map.registerSprite(gui.ParticleTextures.SPRITE_26);
        map.registerSprite(gui.ParticleTextures.SPRITE_27);
        map.registerSprite(gui.ParticleTextures.SPRITE_28);
        map.registerSprite(gui.ParticleTextures.SPRITE_29);
        map.registerSprite(gui.ParticleTextures.SPRITE_30);
        map.registerSprite(gui.ParticleTextures.SPRITE_31);
        map.registerSprite(gui.ParticleTextures.SPRITE_32);
        map.registerSprite(gui.ParticleTextures.SPRITE_33);
        map.registerSprite(gui.ParticleTextures.SPRITE_34);
        map.registerSprite(gui.ParticleTextures.SPRITE_35);
        map.registerSprite(gui.ParticleTextures.SPRITE_36);
        map.registerSprite(gui.ParticleTextures.SPRITE_37);
    }
    
    /**
     * Wraps a new ParticleEffectRenderer and a second-layer state holding the shared texture map
     * in a ParticleTextureBuilder, and returns the builder as the ParticleRenderer.
     */
    private ParticleRenderer createSecondLayerRenderer()
    {
        ParticleEffectRenderer renderer = new ParticleEffectRenderer();
        ParticleRendererState state = new SecondLayerRendererState();
        state.setTextureMap(particleTextureMap);
        ParticleRenderer builder = new ParticleTextureBuilder();
        builder.setRenderer(renderer);
        builder.setState(state);
        
        return builder;
    }
    
    /**
     * Built like the second layer but with FirstLayerRendererState; each call creates its own
     * renderer and state, so the two layers share only the texture map.
     */
    private ParticleRenderer createFirstLayerRenderer()
    {
        ParticleEffectRenderer renderer = new ParticleEffectRenderer();
        ParticleRendererState state = new FirstLayerRendererState();
        state.setTextureMap(particleTextureMap);
        ParticleRenderer builder = new ParticleTextureBuilder();
        builder.setRenderer(renderer);
        builder.setState(state);
        
        return builder;
    }
    
    /**
     * Returns a new DefaultParticleTextures each time it is called; init calls it once.
     */
    private ParticleTextures createParticleTextures()
    {
        ParticleTextures particleTextures = new DefaultParticleTextures();
        
        return particleTextures;
    }

    /**
     * Returns null if called before init has run.
     */
    public static ParticleRenderer getSecondLayerRenderer() {
        return secondLayerRenderer;
    }

    public static ParticleRenderer getFirstLayerRenderer() {
        return firstLayerRenderer;
    }

    public static ParticleTextures getParticleTextures() {
        return particleTextures;
    }

    /**
     * Returns the map built in init, or null before init has run.
     */
    public static ParticleTextureMap getParticleTextureMap() {
        return particleTextureMap;
    }
}
