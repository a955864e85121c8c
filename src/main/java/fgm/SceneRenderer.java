package fgm;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.Framebuffer;

/**
 * The picture of the world the client draws each frame: the scene's texture (the game's
 * framebuffer) and its brightness. With night vision on (the N key) the night-vision effect is
 * drawn over the scene at the end of each frame in a world.
 */
public class SceneRenderer {
    private static SceneRenderer instance;

    /** The brightness of the picture, 1 as drawn. */
    public final Setting brightness = new Setting(1.0F);
    private final RenderState state = new RenderState();
    private NightVisionEffect nightVisionEffect;
    private boolean nightVision;

    /** The client's one renderer, put on the FML bus when first asked for. */
    public static SceneRenderer getInstance() {
        if (instance == null) {
            instance = new SceneRenderer();
            FMLCommonHandler.instance().bus().register(instance);
        }
        return instance;
    }

    /** The scene's texture, or null while the game has no framebuffer. */
    public TextureHandle getSceneTexture() {
        Framebuffer framebuffer = Minecraft.getMinecraft().getFramebuffer();
        return framebuffer == null || framebuffer.framebufferTexture < 0 ? null : new TextureHandle(framebuffer.framebufferTexture);
    }

    public boolean isNightVision() {
        return nightVision;
    }

    /** Turns night vision on or off; turned on, its circle opens again from the middle. */
    public void toggleNightVision() {
        nightVision = !nightVision;
        if (nightVision) {
            NightVisionEffect.radius = 0.0F;
            NightVisionEffect.firstFrame = true;
        }
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.END && nightVision && Minecraft.getMinecraft().theWorld != null) {
            if (nightVisionEffect == null) {
                nightVisionEffect = new NightVisionEffect();
            }
            nightVisionEffect.render(state);
        }
    }

    /** A value of the picture that its effects read. */
    public static class Setting {
        public float value;

        public Setting(float value) {
            this.value = value;
        }
    }
}
