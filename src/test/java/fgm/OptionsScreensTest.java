package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

import gui.AudioOptionsGui;
import gui.ControlsScreen;
import gui.PresetButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.settings.KeyBinding;

/**
 * The menus and the options screens as the client shows them: on a 1920x1080 display at GUI
 * scale 1 (the screens lay out in display pixels), clicked through the mouse queue.
 */
class OptionsScreensTest {

    private final Minecraft mc = Minecraft.getMinecraft();
    private int displayWidth;
    private int displayHeight;
    private int guiScale;

    @BeforeEach
    void fullHdDisplay() {
        displayWidth = mc.displayWidth;
        displayHeight = mc.displayHeight;
        guiScale = mc.gameSettings.guiScale;
        mc.displayWidth = 1920;
        mc.displayHeight = 1080;
        mc.gameSettings.guiScale = 1;
        mc.displayGuiScreen(null);
        while (Mouse.next()) {
        }
    }

    @AfterEach
    void restoreDisplay() {
        mc.displayGuiScreen(null);
        mc.displayWidth = displayWidth;
        mc.displayHeight = displayHeight;
        mc.gameSettings.guiScale = guiScale;
    }

    @Test
    void theMainMenusSettingsOpenTheOptions() {
        mc.displayGuiScreen(new MainMenuScreen());
        assertEquals(4, buttons().size());
        frame();
        click(337, 573); // Настройки
        assertTrue(mc.currentScreen instanceof OptionsScreen);
    }

    @Test
    void theInGameMenuLeavesTheWorldForTheMainMenu() {
        mc.loadWorld(new WorldClient(0));
        mc.displayGuiScreen(new gui.MainMenuScreen());
        assertEquals(6, buttons().size());
        frame();
        click(337, 680); // Выйти в меню
        assertTrue(mc.currentScreen instanceof MainMenuScreen);
        assertNull(mc.theWorld);
    }

    @Test
    void theOptionsTabsOpenTheirScreensAndBackReturnsToTheMainMenu() {
        mc.displayGuiScreen(new OptionsScreen());
        assertEquals(5, buttons().size());
        // The selected tab (Графика) takes no click.
        assertTrue(!buttons().get(0).enabled && buttons().get(1).enabled);
        frame();
        click(337, 362); // Звук
        assertTrue(mc.currentScreen instanceof AudioOptionsGui);
        frame();
        click(337, 503); // Назад, with no world
        assertTrue(mc.currentScreen instanceof MainMenuScreen);
    }

    @Test
    void aGraphicsToggleFlipsItsOptionAndTheLeavesReloadTheWorldOnClose() {
        mc.displayGuiScreen(new GraphicsOptionsScreen());
        // The five tabs and one row per option.
        assertEquals(5 + GraphicsOptionsScreen.OPTIONS.length, buttons().size());
        frame();
        int before = mc.gameSettings.getOptionIndex(Options.FGM_LEAVES);
        int reloads = mc.renderGlobal.reloadCount;
        click(1530, 841); // the leaves toggle, seventh row
        assertEquals(1 - before, mc.gameSettings.getOptionIndex(Options.FGM_LEAVES));
        assertEquals(reloads, mc.renderGlobal.reloadCount);
        mc.displayGuiScreen(null);
        assertEquals(reloads + 1, mc.renderGlobal.reloadCount);
    }

    @Test
    void thePresetRowIsNoBackTab() {
        mc.displayGuiScreen(new GraphicsOptionsScreen());
        frame();
        GuiButton preset = buttons().stream().filter(b -> b instanceof PresetButton
                && ((PresetButton) b).getOption() == Options.GRAPHICS_PRESET).findFirst().get();
        click(preset.xPosition + 1, preset.yPosition + 1);
        assertTrue(mc.currentScreen instanceof GraphicsOptionsScreen);
    }

    @Test
    void aSoundSliderSetsItsCategorysVolume() {
        mc.displayGuiScreen(new AudioOptionsGui());
        assertEquals(5 + 5, buttons().size());
        frame();
        // The master slider: its track runs from 1369 to 1588 (4 in from each end of 1365..1592).
        click(1478, 318);
        assertEquals(109F / 219F, mc.gameSettings.getVolume(SoundCategory.MASTER), 1e-4F);
    }

    @Test
    void aSoundSliderFollowsTheDrag() {
        mc.displayGuiScreen(new AudioOptionsGui());
        frame();
        Mouse.setCursorPosition(1478, mc.displayHeight - 1 - 318);
        Mouse.setButton(0, true);
        Mouse.setCursorPosition(1528, mc.displayHeight - 1 - 318);
        Mouse.setButton(0, false);
        mc.runTick();
        assertEquals(159F / 219F, mc.gameSettings.getVolume(SoundCategory.MASTER), 1e-4F);
    }

    @Test
    void aClickedKeyEntryTakesTheNextKeyPressed() {
        mc.displayGuiScreen(new ControlsScreen(mc.gameSettings));
        frame();
        // The key list starts below the mouse rows: scrolled to the end, the interact key's entry
        // sits at 1245 - 711 = 534.
        Mouse.setCursorPosition(1000, 500);
        for (int i = 0; i < 40; i++) {
            Mouse.scroll(-1);
        }
        mc.runTick();
        frame();
        click(1450, 545);
        int g = 34; // the G key
        Keyboard.setKey(g, 'g', true);
        Keyboard.setKey(g, 'g', false);
        mc.runTick();
        KeyBinding interact = mc.gameSettings.keyInteract;
        assertEquals(g, interact.getKeyCode());
        interact.setKeyCode(interact.getDefaultKeyCode());
    }

    @Test
    void anAdditionalToggleFlipsItsOption() {
        mc.displayGuiScreen(new AdditionalSettingsGui(mc.gameSettings));
        assertEquals(5 + AdditionalSettingsGui.options.length, buttons().size());
        frame();
        int before = mc.gameSettings.getOptionIndex(Options.FGM_HARVEST);
        click(1530, 355); // the first row
        assertEquals(1 - before, mc.gameSettings.getOptionIndex(Options.FGM_HARVEST));
    }

    private void frame() {
        mc.currentScreen.drawScreen(0, 0, 0);
    }

    /** A left click at a point of the screen, through the mouse queue (its y runs up). */
    private void click(int x, int y) {
        Mouse.setCursorPosition(x, mc.displayHeight - 1 - y);
        Mouse.setButton(0, true);
        Mouse.setButton(0, false);
        mc.runTick();
    }

    @SuppressWarnings("unchecked")
    private List<GuiButton> buttons() {
        try {
            Field field = GuiScreen.class.getDeclaredField("buttonList");
            field.setAccessible(true);
            return (List<GuiButton>) field.get(mc.currentScreen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
