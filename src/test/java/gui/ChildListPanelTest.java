package gui;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

/** The donate goods page as a list (ChildListPanel), opened with no goods. */
class ChildListPanelTest {

    @Test
    void aPageWithNoGoodsOpens() {
        ChildListPanel panel = new ChildListPanel();
        assertDoesNotThrow(() -> panel.setWorldAndResolution(Minecraft.getMinecraft(), 427, 240));
    }
}
