package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;
import java.util.List;

import fgm.BlurPostRender;
import fgm.BrightnessPostRender;

/**
 * The post render mod's setup: on the client, init builds the mod's post passes, whose shaders
 * are compiled and linked then.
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
            effects.add(new BloodEffectRenderer2());
        }
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
