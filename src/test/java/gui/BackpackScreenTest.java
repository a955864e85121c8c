package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import org.lwjglx.input.Keyboard;

/** The inventory key opens the backpack screen, which lists the open container and the backpack. */
class BackpackScreenTest {

    @Test
    void theInventoryKeyOpensTheBackpackWithoutItsHiddenSlots() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        BackpackItems.map.clear();
        BackpackItems.map.put(3, new ItemStack(Blocks.dirt, 5));
        BackpackItems.map.put(7, new ItemStack(Blocks.stone, 1));
        HiddenSlots.excluded.add(7);
        Items.items.clear();
        Items.items.add(null);
        Items.items.add(new ItemStack(Blocks.sand, 2));
        try {
            Keyboard.setKey(Keyboard.KEY_I, '\0', true);
            Keyboard.setKey(Keyboard.KEY_I, '\0', false);
            mc.runTick();
            assertTrue(mc.currentScreen instanceof BackpackScreen);
            BackpackScreen screen = (BackpackScreen) mc.currentScreen;
            // The container's empty place takes no slot; the hidden backpack slot is not listed.
            assertEquals(1, screen.headerRect.getItems().size());
            assertEquals(0, screen.headerRect.getItems().get(0).getSlot());
            assertEquals(1, screen.footerRect.getItems().size());
            assertEquals(3, screen.footerRect.getItems().get(0).getSlot());
        } finally {
            mc.displayGuiScreen(null);
            HiddenSlots.excluded.clear();
            BackpackItems.map.clear();
            Items.items.clear();
        }
    }
}
