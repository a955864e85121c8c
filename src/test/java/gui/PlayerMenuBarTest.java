package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.CharacterScreen;
import fgm.MenuBarScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import org.lwjglx.input.Mouse;

/** The quest-list key opens the player menu on its quest tab, its bar showing the tabs' names; a fresh press on the first tab of its bar opens the character tab. */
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
        // Each of the eight tabs shows its name.
        FontRenderer.frameStrings.clear();
        bar.drawScreen(x, y, 0);
        List<Object> labels = new ArrayList<>();
        FontRenderer.frameStrings.forEach(text -> labels.add(text[2]));
        assertEquals(Arrays.asList("ПЕРСОНАЖ", "ИНВЕНТАРЬ", "КАРТА", "ГРУППИРОВКИ", "СПРАВОЧНИК", "ОТРЯД", "ЗАДАНИЯ", "СТАТИСТИКА"),
                labels.subList(0, Math.min(8, labels.size())));
        Mouse.setButton(0, true);
        try {
            bar.drawScreen(x, y, 0);
        } finally {
            Mouse.setButton(0, false);
        }
        assertTrue(mc.currentScreen instanceof CharacterScreen);
    }
}
