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
import gui.AnomalyEntity;
import gui.ParticleRenderer;
import gui.ParticleTextures;

/**
 * FML strips this class outside the client, so server-side code must not reference it directly.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy
{
    private static ParticleTextureMap particleTextureMap;
    private static ParticleRenderer secondLayerRenderer;
    private static ParticleRenderer firstLayerRenderer;
    private static ParticleTextures particleTextures;

    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(
            AnomalyEntity.class, 
            new AnomalyEntityRenderer()
        );
    }

    public void init(FMLInitializationEvent event) {
        // The texture map must be created first, because both layer renderers read the static
        // particleTextureMap field when they are built. Reordering these lines would give them a
        // null map.
        particleTextureMap = createParticleTextureMap();
        secondLayerRenderer = createSecondLayerRenderer();
        firstLayerRenderer = createFirstLayerRenderer();
        particleTextures = createParticleTextures();

        // Register renderers with their render layers
        ParticleRenderManager manager = ParticleRenderManager.getInstance();
        // The first layer is registered under index 0 and the second under index 1.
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
        ParticleTextureMap map = new ParticleTextureMap("textures/particles", 16, 4);
        // The returned instance is unused. The call stays ahead of the registry read on the next
        // line.
        ParticleSprites.getInstance();
        ParticleSprites.registry.values().forEach(map::registerSprite); // Register all sprites
        // Trilinear minification blends between mipmap levels. Magnification uses plain GL_LINEAR
        // because OpenGL does not use mipmaps when magnifying.
        map.setFilter(GL11.GL_LINEAR_MIPMAP_LINEAR, GL11.GL_LINEAR);
        // Clamping keeps edge texels from sampling the opposite side of the texture when
        // filtering.
        map.setWrap(GL12.GL_CLAMP_TO_EDGE);
        
        return map;
    }
    
    private void registerTextures(ParticleTextureMap map)
    {
        map.registerSprite(ParticleSprites.trashTexture3);
        map.registerSprite(ParticleSprites.bubbleTexture3);
        map.registerSprite(ParticleSprites.anomalyTexture17);
        map.registerSprite(ParticleSprites.dustTexture5);
        map.registerSprite(ParticleSprites.trashTexture8);
        map.registerSprite(ParticleSprites.distortionTexture4);
        map.registerSprite(ParticleSprites.trashTexture9);
        map.registerSprite(ParticleSprites.dustTexture2);
        map.registerSprite(ParticleSprites.anomalyTexture18);
        map.registerSprite(ParticleSprites.anomalyTexture15);
        map.registerSprite(ParticleSprites.sprite11);
        map.registerSprite(ParticleSprites.sprite12);
        map.registerSprite(ParticleSprites.sprite13);
        map.registerSprite(ParticleSprites.sprite14);
        map.registerSprite(ParticleSprites.sprite15);
        map.registerSprite(ParticleSprites.sprite16);
        map.registerSprite(ParticleSprites.sprite17);
        map.registerSprite(ParticleSprites.sprite18);
        map.registerSprite(ParticleSprites.sprite19);
        map.registerSprite(ParticleSprites.sprite20);
        map.registerSprite(ParticleSprites.sprite21);
        map.registerSprite(ParticleSprites.sprite22);
        map.registerSprite(ParticleSprites.sprite23);
        map.registerSprite(ParticleSprites.sprite24);
        map.registerSprite(ParticleSprites.sprite25);
        map.registerSprite(ParticleSprites.sprite26);
        map.registerSprite(ParticleSprites.sprite27);
        map.registerSprite(ParticleSprites.sprite28);
        map.registerSprite(ParticleSprites.sprite29);
        map.registerSprite(ParticleSprites.sprite30);
        map.registerSprite(ParticleSprites.sprite31);
        map.registerSprite(ParticleSprites.sprite32);
        map.registerSprite(ParticleSprites.sprite33);
        map.registerSprite(ParticleSprites.sprite34);
        map.registerSprite(ParticleSprites.sprite35);
        map.registerSprite(ParticleSprites.sprite36);
        map.registerSprite(ParticleSprites.sprite37);
    }
    
    /**
     * Reads the static particleTextureMap at build time, so it must run after
     * createParticleTextureMap. Both layers share that same map instance.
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
    
    private ParticleTextures createParticleTextures()
    {
        ParticleTextures particleTextures = new DefaultParticleTextures();
        
        return particleTextures;
    }

    /**
     * Returns null until init has run. The same holds for the other static getters below.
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

    public static ParticleTextureMap getParticleTextureMap() {
        return particleTextureMap;
    }
}
