package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fgm.MainScreen;
import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

/** The clans' client module, registered by MainClientProxy: its key opens the clan window. */
class ClansClientModuleTest {

    @Test
    void theClanKeyOpensTheClanWindow() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        Keyboard.setKey(Keyboard.KEY_U, '\0', true);
        Keyboard.setKey(Keyboard.KEY_U, '\0', false);
        mc.runTick();
        assertTrue(mc.currentScreen instanceof MainScreen);
        mc.displayGuiScreen(null);
    }
}
