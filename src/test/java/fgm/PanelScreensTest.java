package fgm;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjglx.input.Mouse;

import net.minecraft.client.Minecraft;

/** Screens whose scroll panels take the mouse and the frame as soon as they open. */
class PanelScreensTest {

    private final Minecraft mc = Minecraft.getMinecraft();

    @AfterEach
    void closeTheScreen() {
        if (mc.currentScreen instanceof DualPanelScreen) {
            ((DualPanelScreen) mc.currentScreen).suppressCloseAction = true;
        }
        mc.displayGuiScreen(null);
    }

    @Test
    void aDragReleaseAndScrollReachBothPanels() {
        DualPanelScreen screen = new DualPanelScreen();
        mc.displayGuiScreen(screen);
        Mouse.setCursorPosition(10, 10);
        Mouse.setButton(0, true);
        Mouse.setCursorPosition(20, 20);
        Mouse.setButton(0, false);
        Mouse.scroll(-1);
        mc.runTick();
        assertSame(screen, mc.currentScreen);
    }

    @Test
    void theExchangeScreenDrawsItsPanelsAndTotal() {
        ExchangeScreen screen = new ExchangeScreen();
        mc.displayGuiScreen(screen);
        screen.tabList.add(new PurchaseEntry(null, 1000));
        screen.drawScreen(0, 0, 0);
        assertSame(screen, mc.currentScreen);
    }
}
