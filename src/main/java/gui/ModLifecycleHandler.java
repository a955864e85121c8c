package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import fgm.BlurPostRender;
import fgm.BrightnessPostRender;
import net.minecraft.client.Minecraft;

/**
 * The post render mod's setup: on the client, init builds the mod's post passes, whose shaders
 * are compiled and linked then, and puts this handler on the FML bus, which applies them in order
 * over the scene at the end of each frame in a world.
 */
public class ModLifecycleHandler {

    public final List<PostRenderEffect> effects = new ArrayList<>();

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            effects.add(new BlurPostRender());
            effects.add(new BrightnessPostRender());
            effects.add(new GrayCompressEffect());
            effects.add(new ContrastEffect());
            effects.add(new BloodEffectRenderer());
            effects.add(new RadiationEffectRenderer());
            FMLCommonHandler.instance().bus().register(this);
        }
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        Minecraft mc = Minecraft.getMinecraft();
        if (event.phase == TickEvent.Phase.END && mc.theWorld != null) {
            for (PostRenderEffect effect : effects) {
                effect.render(mc.getFramebuffer(), event.renderTickTime);
            }
        }
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
