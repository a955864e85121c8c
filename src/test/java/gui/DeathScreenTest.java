package gui;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import org.lwjglx.input.Mouse;

/** The player's death on the client: the game's death screen gives way to the mod's (GuiModule's GuiHandler). */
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
        Mouse.setCursorPosition(x * mc.displayWidth / screen.width, mc.displayHeight - 1 - y * mc.displayHeight / screen.height);
        Mouse.setButton(0, true);
        Mouse.setButton(0, false);
        mc.runTick();
        assertNull(mc.thePlayer);
        assertNull(DeathScreenState.lastDeath);
        mc.displayGuiScreen(null);
    }
}
