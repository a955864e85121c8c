package gui;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

/** The donate goods page as a list (ChildListPanel), opened with no goods. */
class ChildListPanelTest {

    @Test
    void aPageWithNoGoodsOpensAndTakesClicksAndKeys() {
        ChildListPanel panel = new ChildListPanel();
        assertDoesNotThrow(() -> panel.setWorldAndResolution(Minecraft.getMinecraft(), 427, 240));
        assertDoesNotThrow(() -> panel.mouseClicked(100, 100, 0));
        assertDoesNotThrow(() -> panel.keyTyped('a', Keyboard.KEY_A));
    }
}
