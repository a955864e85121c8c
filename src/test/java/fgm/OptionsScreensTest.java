package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

import cpw.mods.fml.common.Loader;
import gui.AudioOptionsGui;
import gui.ControlsScreen;
import gui.FgmMod;
import gui.ModKeyBindings;
import gui.PresetButton;
import gui.SoundManager;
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
    void aClickOnThePresetRowStepsThePresetWhichTheReopenedPageKeeps() {
        int before = mc.gameSettings.getOptionIndex(Options.GRAPHICS_PRESET);
        try {
            mc.displayGuiScreen(new GraphicsOptionsScreen());
            frame();
            PresetButton preset = presetRow();
            click(preset.xPosition + 1, preset.yPosition + 1);
            // The row is no Back tab: the page stays.
            assertTrue(mc.currentScreen instanceof GraphicsOptionsScreen);
            assertEquals(1 - before, mc.gameSettings.getOptionIndex(Options.GRAPHICS_PRESET));
            mc.displayGuiScreen(new GraphicsOptionsScreen());
            assertEquals(1 - before, presetRow().getPresetIndex());
        } finally {
            mc.gameSettings.setOptionIndex(Options.GRAPHICS_PRESET, before);
        }
    }

    @Test
    void theRenderDistanceChangesInTheMainMenuAndInAWorldShowsTheScreensWarningInstead() {
        int before = mc.gameSettings.renderDistance;
        try {
            mc.displayGuiScreen(new GraphicsOptionsScreen());
            frame();
            click(1477, 1028); // the render distance slider, ninth row, at the middle of its track
            assertEquals(9, mc.gameSettings.renderDistance);
            mc.gameSettings.renderDistance = before;
            mc.loadWorld(new WorldClient(0));
            mc.displayGuiScreen(new GraphicsOptionsScreen());
            frame();
            click(1477, 1028);
            assertEquals(before, mc.gameSettings.renderDistance);
            assertTrue(GraphicsOptionsScreen.mainMenuOnlyDialog.isVisible());
        } finally {
            mc.loadWorld(null);
            mc.gameSettings.renderDistance = before;
            GraphicsOptionsScreen.mainMenuOnlyDialog.setVisible(false);
            gui.ModalState.open = false;
        }
    }

    @Test
    void theTitleMenusStartJoinsTheServer() {
        mc.displayGuiScreen(new MainMenuScreen());
        frame();
        click(337, 533); // Начать игру
        try {
            assertNull(mc.currentScreen);
            assertTrue(mc.theWorld != null && mc.thePlayer != null);
        } finally {
            mc.loadWorld(null);
            mc.thePlayer = null;
        }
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
        // The key list starts below the mouse rows: scrolled to the end, the interact key's entry
        // sits at 1245 - 711 = 534.
        scrolledControls();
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

    @Test
    void backFromTheOptionsInAWorldReturnsToTheInGameMenu() {
        mc.loadWorld(new WorldClient(0));
        mc.displayGuiScreen(new OptionsScreen());
        frame();
        click(337, 503); // Назад
        assertTrue(mc.currentScreen instanceof gui.MainMenuScreen);
        mc.loadWorld(null);
    }

    @Test
    void thePresetRowReadsCustomOnceAShownOptionLeavesThePreset() {
        // The options the low preset sets and the screen shows, at the preset's values; the dynamic
        // lights, left out of the check, away from theirs.
        Map<Options, Integer> saved = new EnumMap<>(Options.class);
        for (Options o : new Options[] {Options.GRAPHICS_PRESET, Options.GRAPHICS, Options.RENDER_DISTANCE,
                Options.AMBIENT_OCCLUSION, Options.FGM_SHADERS, Options.FGM_GRASS, Options.FGM_LEAVES,
                Options.DYNAMIC_LIGHTS}) {
            saved.put(o, mc.gameSettings.getOptionIndex(o));
        }
        try {
            for (Map.Entry<Options, Float> low : gui.GraphicsPreset.presets.get(0).getSettings().entrySet()) {
                if (saved.containsKey(low.getKey())) {
                    mc.gameSettings.setOptionIndex(low.getKey(), low.getValue().intValue());
                }
            }
            mc.gameSettings.setOptionIndex(Options.GRAPHICS_PRESET, 0);
            mc.gameSettings.setOptionIndex(Options.DYNAMIC_LIGHTS, 2);
            mc.displayGuiScreen(new GraphicsOptionsScreen());
            PresetButton preset = presetRow();
            assertEquals("options.graphicsPreset.low", preset.getLabel());
            frame();
            click(1530, 841); // the leaves toggle, away from the preset's off
            assertEquals("Свои", preset.getLabel());
        } finally {
            mc.displayGuiScreen(null);
            saved.forEach(mc.gameSettings::setOptionIndex);
        }
    }

    @Test
    void theMusicVolumeFollowsTheMusicSliderAndTheMasterOnlyWhileTheMasterIsBelowTheMusic() {
        float master = mc.gameSettings.getVolume(SoundCategory.MASTER);
        float music = mc.gameSettings.getVolume(SoundCategory.MUSIC);
        mc.gameSettings.setVolume(SoundCategory.MASTER, 0.9F);
        mc.gameSettings.setVolume(SoundCategory.MUSIC, 0.3F);
        SoundManager.musicVolume = 1F;
        try {
            mc.displayGuiScreen(new AudioOptionsGui());
            frame();
            click(1478, 407); // the music slider, second row
            assertEquals(109F / 219F, SoundManager.musicVolume, 1e-4F);
            click(1400, 318); // the master, from above the music
            assertEquals(31F / 219F, mc.gameSettings.getVolume(SoundCategory.MASTER), 1e-4F);
            assertEquals(109F / 219F, SoundManager.musicVolume, 1e-4F);
            click(1528, 318); // the master, from below the music
            assertEquals(159F / 219F, SoundManager.musicVolume, 1e-4F);
        } finally {
            mc.gameSettings.setVolume(SoundCategory.MASTER, master);
            mc.gameSettings.setVolume(SoundCategory.MUSIC, music);
            SoundManager.musicVolume = 1F;
        }
    }

    @Test
    void aSoundSliderStopsAtTheEndsOfItsTrack() {
        mc.displayGuiScreen(new AudioOptionsGui());
        frame();
        click(1366, 318); // on the master slider, left of its track
        assertEquals(0F, mc.gameSettings.getVolume(SoundCategory.MASTER));
        Mouse.setCursorPosition(1478, mc.displayHeight - 1 - 318);
        Mouse.setButton(0, true);
        Mouse.setCursorPosition(1700, mc.displayHeight - 1 - 318);
        Mouse.setButton(0, false);
        mc.runTick();
        assertEquals(1F, mc.gameSettings.getVolume(SoundCategory.MASTER));
    }

    @Test
    void escapeClosesTheKeyDialogAndAMouseButtonBindsAsItsCode() {
        ControlsScreen screen = scrolledControls();
        KeyEntry entry = last(keyEntries(screen), 0);
        KeyBinding binding = entry.getBinding();
        int before = binding.getKeyCode();
        try {
            clickOn(entry);
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', true);
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', false);
            Keyboard.setKey(34, 'g', true); // no longer listening
            Keyboard.setKey(34, 'g', false);
            mc.runTick();
            assertEquals(before, binding.getKeyCode());
            assertSame(screen, mc.currentScreen);

            clickOn(entry);
            Mouse.setCursorPosition(100, mc.displayHeight - 1 - 100);
            Mouse.setButton(1, true);
            Mouse.setButton(1, false);
            mc.runTick();
            assertEquals(-100 + 1, binding.getKeyCode());
        } finally {
            binding.setKeyCode(before);
        }
    }

    @Test
    void aNewKeyDialogCancelledWhileTheLastBoundEntryShrinksLeavesTheScreenDrawing() {
        ControlsScreen screen = scrolledControls();
        KeyEntry entry = last(keyEntries(screen), 0);
        KeyBinding binding = entry.getBinding();
        int before = binding.getKeyCode();
        try {
            clickOn(entry);
            // A key no other entry holds: the entry grows and eases back over the next frames.
            Keyboard.setKey(Keyboard.KEY_NUMLOCK, '\0', true);
            Keyboard.setKey(Keyboard.KEY_NUMLOCK, '\0', false);
            mc.runTick();
            clickOn(entry);
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', true);
            Keyboard.setKey(Keyboard.KEY_ESCAPE, '\0', false);
            mc.runTick();
            frame();
            assertEquals(Keyboard.KEY_NUMLOCK, binding.getKeyCode());
            assertSame(screen, mc.currentScreen);
        } finally {
            binding.setKeyCode(before);
        }
    }

    @Test
    void theKeyListLeavesOutTheTogglesItNamesAndLightsTwoEntriesOnOneKey() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        ControlsScreen screen = scrolledControls();
        List<KeyEntry> entries = keyEntries(screen);
        assertTrue(entries.stream().anyMatch(e -> e.getBinding() == ModKeyBindings.hudToggleKey));
        assertFalse(entries.stream().anyMatch(e -> e.getBinding() == ModKeyBindings.invisibleBlocksToggleKey
                || e.getBinding() == ModKeyBindings.anomalyBordersToggleKey));
        // Only keys that two entries share are lit.
        assertLitWhereShared(entries);

        KeyEntry entry = last(entries, 0);
        KeyEntry other = last(entries, 1);
        int before = entry.getBinding().getKeyCode();
        try {
            clickOn(entry);
            int key = other.getBinding().getKeyCode();
            Keyboard.setKey(key, 'k', true);
            Keyboard.setKey(key, 'k', false);
            mc.runTick();
            assertEquals(key, entry.getBinding().getKeyCode());
            assertEquals(1F, entry.getAlpha());
            assertEquals(1F, other.getAlpha());
            assertLitWhereShared(entries);
        } finally {
            entry.getBinding().setKeyCode(before);
        }
    }

    /** The controls screen scrolled to the end of its key list, where the last entries show. */
    private ControlsScreen scrolledControls() {
        ControlsScreen screen = new ControlsScreen(mc.gameSettings);
        mc.displayGuiScreen(screen);
        frame();
        Mouse.setCursorPosition(1000, 500);
        for (int i = 0; i < 40; i++) {
            Mouse.scroll(-1);
        }
        mc.runTick();
        frame();
        return screen;
    }

    private static void assertLitWhereShared(List<KeyEntry> entries) {
        for (KeyEntry e : entries) {
            boolean shared = entries.stream().anyMatch(o -> o != e && o.getBinding().getKeyCode() == e.getBinding().getKeyCode());
            assertEquals(shared ? 1F : 0.4F, e.getAlpha(), e.getLabel());
        }
    }

    private static KeyEntry last(List<KeyEntry> entries, int fromEnd) {
        return entries.get(entries.size() - 1 - fromEnd);
    }

    private void clickOn(KeyEntry entry) {
        click(entry.xPosition + 10, entry.yPosition + 10);
    }

    @SuppressWarnings("unchecked")
    private static List<KeyEntry> keyEntries(ControlsScreen screen) {
        try {
            Field field = ControlsScreen.class.getDeclaredField("keyEntries");
            field.setAccessible(true);
            return (List<KeyEntry>) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private PresetButton presetRow() {
        return (PresetButton) buttons().stream().filter(b -> b instanceof PresetButton
                && ((PresetButton) b).getOption() == Options.GRAPHICS_PRESET).findFirst().get();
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
