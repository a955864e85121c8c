package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.HudManager;
import net.minecraft.client.Minecraft;

/** fgm.HudOverlay (registered by the GUI client module): on the player's tenth tick in the world the HUD and the player's client state start over. */
class HudJoinSetupTest {

    @Test
    void theTenthPlayerTickClosesTheHudPanelAndClearsThePlayersCooldowns() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        HudManager.activePanel = () -> { };
        PlayerData.get(mc.thePlayer).cooldownSeconds = 30;
        mc.thePlayer.ticksExisted = 10;

        LoopbackLaunch.tick("CLIENT");

        assertNull(HudManager.activePanel);
        assertEquals(0, PlayerData.get(mc.thePlayer).cooldownSeconds);
    }
}
