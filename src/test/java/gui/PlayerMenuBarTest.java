package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.CharacterScreen;
import fgm.MenuBarScreen;
import net.minecraft.client.Minecraft;
import org.lwjglx.input.Mouse;

/** The quest-list key opens the player menu on its quest tab; a fresh press on the first tab of its bar opens the character tab. */
class PlayerMenuBarTest {

    @Test
    void theQuestKeyOpensTheMenuBarAndItsFirstTabOpensTheCharacterScreen() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        // The quest log lists the quests the server sent (other tests send some); this test opens it empty.
        QuestData.instance.categoryLists.clear();

        LoopbackLaunch.input("key P");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(mc.currentScreen instanceof QuestMenuScreen, String.valueOf(mc.currentScreen));

        MenuBarScreen bar = (MenuBarScreen) mc.currentScreen;
        int x = bar.width / 2 - 175, y = 5;
        bar.drawScreen(x, y, 0);
        Mouse.setButton(0, true);
        try {
            bar.drawScreen(x, y, 0);
        } finally {
            Mouse.setButton(0, false);
        }
        assertTrue(mc.currentScreen instanceof CharacterScreen);
    }
}
