package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import gui.ModelRegistry;

/**
 * Frees the models that are no longer drawn: a model's time is set each time the client thread
 * looks it up (gui.ModelRegistry.registerConfig), and at the end of each client tick every model
 * not looked up for ModelRegistry.TIMEOUT is unloaded.
 */
public class ModelCleanup {
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ModelRegistry.unloadUnused(System.currentTimeMillis());
        }
    }
}
