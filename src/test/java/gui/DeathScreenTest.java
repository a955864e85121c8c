package gui;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;
import org.lwjglx.input.Mouse;

/**
 * The player's death on the client: the game's death screen gives way to the mod's (GuiModule's
 * GuiHandler); its respawn closes the connection, the mod's reconnect screen shows, and its buttons
 * join the server again or lead to the menu.
 */
class DeathScreenTest {

    @Test
    void theDeathScreenOpensWhenThePlayerDiesAndItsRespawnButtonReconnects() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.thePlayer.setHealth(0.0F);
        mc.runTick();
        assertTrue(mc.currentScreen instanceof DeathScreen);
        DeathScreen screen = (DeathScreen) mc.currentScreen;

        // Once the death effect has faded in, a click on "Возродиться" closes the connection.
        int x = screen.respawnButton.getBaseX() + 1;
        int y = screen.respawnButton.getBaseY() + 1;
        for (int frame = 0; frame < 100; frame++) {
            screen.drawScreen(x, y, 0);
        }
        click(mc, x, y);
        try {
            assertNull(mc.thePlayer);
            assertNull(DeathScreenState.lastDeath);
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

    @Test
    void theReconnectScreensButtonJoinsTheServerAgain() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        DebugFlags.useLocalServer = true;
        mc.getNetHandler().getNetworkManager().closeChannel(new ChatComponentText("need reconnect"));
        try {
            assertTrue(mc.currentScreen instanceof MainMenuScreen2, String.valueOf(mc.currentScreen));
            mc.currentScreen.drawScreen(0, 0, 0);
            // "Подключиться" is placed at (327, 584) of the reference screen, as drawn.
            click(mc, (int) Dimens.scaleX((int) Dimens.x(327)) + 1, (int) Dimens.scaleY((int) Dimens.y(584)) + 1);
            assertNotNull(mc.thePlayer);
            assertNull(mc.currentScreen);
        } finally {
            DebugFlags.useLocalServer = false;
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
