package gui;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

/** The clan list screen (ClanSearchScreen): its clicks. */
class ClanSearchScreenTest {

    @Test
    void aClickOnTheHomeButtonOpensAFreshClanList() {
        Dimens.init();
        ClanSearchScreen screen = new ClanSearchScreen(Minecraft.getMinecraft());
        ScreenManager.activeScreen = screen;
        // A click on nothing keeps the screen; one on the home button at (1528, 192) opens a new one.
        screen.onResize(1, 1, 0);
        assertSame(screen, ScreenManager.activeScreen);
        screen.onResize((int) Dimens.posX(1528.0F) + 1, (int) Dimens.dp(192.0F) + 1, 0);
        assertNotSame(screen, ScreenManager.activeScreen);
    }
}
