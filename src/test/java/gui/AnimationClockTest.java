package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import net.minecraft.client.Minecraft;

/** The frames drive the screens' animation clock: the backpack's background fades in as frames pass. */
class AnimationClockTest {

    @Test
    void theBackpackBackgroundFadesInOverTheFrames() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        try {
            LoopbackLaunch.input("key I");
            LoopbackLaunch.tick("CLIENT");
            assertTrue(mc.currentScreen instanceof BackpackScreen);
            BackpackScreen screen = (BackpackScreen) mc.currentScreen;
            for (int i = 0; i < 3; i++) {
                Thread.sleep(30);
                LoopbackLaunch.tick("CLIENT");
            }
            assertTrue(screen.scrollY > 0F);
        } finally {
            mc.displayGuiScreen(null);
        }
    }
}
