package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;

/** The client proxy's model cleanup: a loaded model that no frame has looked up for the timeout is unloaded. */
class ModelCleanupTest {

    private static SceneNode model(String name, long time) {
        return SceneNode.builder().name(name).meshBuffers(new ArrayList<>()).time(time).build();
    }

    @Test
    void aModelLeftUnusedForTheTimeoutIsUnloadedOnTheClientTick() throws Exception {
        LoopbackClient.join();
        ModelRegistry registry = ModelRegistry.getInstance();
        long now = System.currentTimeMillis();
        registry.getLoadedModels().put("cleanup_old", model("cleanup_old", now - ModelRegistry.TIMEOUT - 1000L));
        registry.getLoadedModels().put("cleanup_fresh", model("cleanup_fresh", now));

        assertEquals(0, LoopbackLaunch.tick("CLIENT"));
        assertFalse(registry.getLoadedModels().containsKey("cleanup_old"));
        assertTrue(registry.getLoadedModels().containsKey("cleanup_fresh"));
        registry.getLoadedModels().remove("cleanup_fresh");
    }
}
