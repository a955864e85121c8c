/*
 * Forge mod entry point that passes the pre-init, init and post-init lifecycle events on to one
 * shared ModLifecycleHandler, creating it on whichever event arrives first.
 */
package gui;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "somber_post_render", name = "Post render mod", version = "0.0.0")
public class SomberPostRender {

    public static final String MODID = "somber_post_render";
    public static final String NAME = "Post render mod";
    public static final String VERSION = "0.0.0";

    /**
     * Static, so one handler is shared and reachable from other classes; it stays null until the
     * first lifecycle event.
     */
    public static ModLifecycleHandler handler;

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Each event method repeats this null check, so the handler exists whatever order the
        // events arrive in.
        if (handler == null) {
            handler = new ModLifecycleHandler();
        }
        handler.preInit(event);
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
        if (handler == null) {
            handler = new ModLifecycleHandler();
        }
        handler.init(event);
    }

    @EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        if (handler == null) {
            handler = new ModLifecycleHandler();
        }
        handler.postInit(event);
    }
}
