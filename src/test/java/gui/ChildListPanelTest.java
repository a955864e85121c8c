package gui;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

/** The donate goods page as a list (ChildListPanel), opened with no goods. */
class ChildListPanelTest {

    @Test
    void aPageWithNoGoodsOpensAndTakesClicks() {
        ChildListPanel panel = new ChildListPanel();
        assertDoesNotThrow(() -> panel.setWorldAndResolution(Minecraft.getMinecraft(), 427, 240));
        assertDoesNotThrow(() -> panel.mouseClicked(100, 100, 0));
    }
}
