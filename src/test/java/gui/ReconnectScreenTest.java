package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import org.lwjglx.input.Mouse;

/** The connection closed by the death screen's respawn: the mod's reconnect screen shows, and its button leads to the menu. */
class ReconnectScreenTest {

    @Test
    void theRespawnLeavesToTheReconnectScreenWhoseMainMenuButtonOpensTheMenu() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.thePlayer.setHealth(0.0F);
        mc.runTick();
        DeathScreen death = (DeathScreen) mc.currentScreen;
        int x = death.respawnButton.getBaseX() + 1;
        int y = death.respawnButton.getBaseY() + 1;
        for (int frame = 0; frame < 100; frame++) {
            death.drawScreen(x, y, 0);
        }
        click(mc, x, y);
        try {
            assertTrue(mc.currentScreen instanceof MainMenuScreen2, String.valueOf(mc.currentScreen));

            mc.currentScreen.drawScreen(0, 0, 0);
            // The button is placed at (504, 584) of the reference screen, as drawn.
            int menuX = (int) Dimens.scaleX((int) Dimens.x(504)) + 1;
            int menuY = (int) Dimens.scaleY((int) Dimens.y(584)) + 1;
            click(mc, menuX, menuY);
            assertTrue(mc.currentScreen instanceof MainMenuScreen, String.valueOf(mc.currentScreen));
        } finally {
            mc.displayGuiScreen(null);
        }
    }

    private static void click(Minecraft mc, int x, int y) {
        Mouse.setCursorPosition(x * mc.displayWidth / mc.currentScreen.width,
                mc.displayHeight - 1 - y * mc.displayHeight / mc.currentScreen.height);
        Mouse.setButton(0, true);
        Mouse.setButton(0, false);
        mc.runTick();
    }
}
