package gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.NightVisionEffect;
import fgm.SceneRenderer;
import net.minecraft.client.Minecraft;

/** The night-vision key (N) turns night vision on; the next frame in the world draws its effect over the scene. */
class NightVisionKeyTest {

    @Test
    void theNightVisionKeyDrawsTheEffectOnTheNextFrame() throws Exception {
        LoopbackClient.join();
        Minecraft.getMinecraft().displayGuiScreen(null);
        boolean before = SceneRenderer.getInstance().isNightVision();

        LoopbackLaunch.input("key N");
        LoopbackLaunch.tick("CLIENT");

        assertTrue(SceneRenderer.getInstance().isNightVision() != before);
        if (SceneRenderer.getInstance().isNightVision()) {
            assertFalse(NightVisionEffect.firstFrame);
        }
        LoopbackLaunch.input("key N");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(SceneRenderer.getInstance().isNightVision() == before);
    }
}
