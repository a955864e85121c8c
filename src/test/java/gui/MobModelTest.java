package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import fgm.ModelLoader;
import jassimp.IHMCJassimp;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;

/** The model of a mob, asked for by its renderer the first times the mob is drawn. */
class MobModelTest {

    @Test
    void aMobDrawnBeforeItsModelHasLoadedAsksTheLoaderOnceForTheFileItsConfigNames() throws Exception {
        LoopbackClient.join();
        ModelEntry config = new ModelEntry();
        config.setModelName("boar_lod0");
        config.setTextureName("boar");
        ModelRegistry.getInstance().getConfigsByName().put("mut_boar", config);
        BoarEntity boar = new BoarEntity(Minecraft.getMinecraft().theWorld);

        // The game draws on its "Client thread"; only there is a missing model queued.
        Thread client = new Thread(() -> {
            for (int frame = 0; frame < 3; frame++) {
                RenderManager.instance.renderEntityWithPosAndYaw(boar, 0, 0, 0, 0, 0);
            }
        }, "Client thread");
        client.start();
        client.join();

        // The mob model loader that the start runs (ModelProcessor) takes the one request at once; the model file
        // is not part of the project, so it marks the model invalid.
        for (int i = 0; i < 500 && !ModelRegistry.getInstance().getInvalidNames().contains("boar_lod0"); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, ModelRegistry.getInstance().getRegisteredKeys().stream().filter("mut_boarboar_lod0"::equals).count());
        assertTrue(ModelRegistry.getInstance().getInvalidNames().contains("boar_lod0"));
        assertTrue(ModelRegistry.getInstance().getPendingLoads().isEmpty());
        // Until the loader hands the model over, the mob has nothing to animate; the next draw after it builds the animator.
        assertNull(boar.getAnimator());
        File dae = new File(MobModelTest.class.getResource("/walker.dae").toURI());
        SceneNode model = ModelLoader.load("mut_boar", "boar_lod0", IHMCJassimp.importFile(dae.getAbsolutePath()));
        ModelRegistry.getInstance().getLoadedModels().put("boar_lod0", model);
        RenderManager.instance.renderEntityWithPosAndYaw(boar, 0, 0, 0, 0, 0);
        assertNotNull(boar.getAnimator());
    }
}
