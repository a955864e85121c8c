package gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fgm.HudManager;
import fgm.NotesScreen;
import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

/** The mod's keys, read by the client's key handler that MainClientProxy puts on the bus. */
class ModKeysTest {

    private static void press(int key) {
        Keyboard.setKey(key, '\0', true);
        Keyboard.setKey(key, '\0', false);
        Minecraft.getMinecraft().runTick();
    }

    @Test
    void theNotesKeyOpensTheNotesOnlyWhenNoScreenIsOpen() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        assertNull(mc.currentScreen);
        press(Keyboard.KEY_L);
        assertTrue(mc.currentScreen instanceof NotesScreen);

        // Over another screen the key goes to that screen, and the notes do not open.
        GuiScreenProbe other = new GuiScreenProbe();
        mc.displayGuiScreen(other);
        press(Keyboard.KEY_L);
        assertTrue(mc.currentScreen == other);
        mc.displayGuiScreen(null);
    }

    @Test
    void theHudKeyHidesTheHotbarAndShowsItAgain() throws Exception {
        LoopbackClient.join();
        Minecraft.getMinecraft().displayGuiScreen(null);
        press(Keyboard.KEY_F1);
        assertFalse(HudManager.isHotbarVisible());
        press(Keyboard.KEY_F1);
        assertTrue(HudManager.isHotbarVisible());
    }

    private static final class GuiScreenProbe extends net.minecraft.client.gui.GuiScreen {
    }
}
