package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import org.lwjglx.input.Keyboard;

/** The game's title and pause menus open as the mod's menus. */
class GameMenusTest {

    @Test
    void escapeInAWorldOpensTheModsPauseMenuAndTheTitleScreenItsTitleMenuAlsoOnceTheWorldIsLeft() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        try {
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', true);
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', false);
            mc.runTick();
            assertTrue(mc.currentScreen instanceof MainMenuScreen, String.valueOf(mc.currentScreen));

            mc.displayGuiScreen(new GuiMainMenu());
            assertTrue(mc.currentScreen instanceof fgm.MainMenuScreen, String.valueOf(mc.currentScreen));

            // out of the world, a closed screen gives the title screen, so the title menu comes back
            mc.loadWorld(null);
            mc.displayGuiScreen(null);
            assertTrue(mc.currentScreen instanceof fgm.MainMenuScreen, String.valueOf(mc.currentScreen));
        } finally {
            mc.displayGuiScreen(null);
        }
    }
}
