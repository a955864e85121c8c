package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import fgm.ItemSlot;
import fgm.ModalButton;
import fgm.StatModifier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

/** The character window key opens the FPDA on its character tab, whose page lays out the equipment slots. */
class CharacterWindowTest {

    @Test
    void theCharacterKeyShowsTheEquipmentSlotsOfTheCharacterWindow() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        try {
            Keyboard.setKey(Keyboard.KEY_TAB, '\0', true);
            Keyboard.setKey(Keyboard.KEY_TAB, '\0', false);
            mc.runTick();
            assertTrue(mc.currentScreen instanceof ButtonListScreen);
            ButtonListScreen fpda = (ButtonListScreen) mc.currentScreen;
            assertEquals(MenuTab.CHARACTER, fpda.getSlot());
            assertTrue(fpda.getPages().get(0) instanceof CharacterWindowPage);

            List<ModalButton> slots = new ArrayList<>();
            for (Object button : fpda.getButtonList()) {
                if (button instanceof ModalButton) slots.add((ModalButton) button);
            }
            // Two weapons and a knife, four quick-use slots, the container, head, armour and detector.
            assertEquals(11, slots.size());
            assertEquals(ItemSlot.KNIFE, slots.get(2).getSlotType());
            assertEquals(38, slots.get(9).getSlotIndex());
            assertEquals(ItemSlot.DETECTOR, slots.get(10).getSlotType());
            // Each slot button's id is its place in the screen's list.
            assertEquals(fpda.getButtonList().indexOf(slots.get(0)), slots.get(0).getId());
            // A frame of the window draws without a stack in any slot.
            fpda.drawScreen(0, 0, 0.0F);

            // With the sample suit (FGMData/armor/items/suit.json) worn, the stats column lists its
            // nine protection stats, bullet resistance first.
            mc.thePlayer.inventory.setInventorySlotContents(38, new ItemStack(Item.getItemById(9004)));
            fpda.drawScreen(0, 0, 0.0F);
            Map<StatModifier, Boolean> stats = ((CharacterWindowPage) fpda.getPages().get(0)).getState().map;
            assertEquals(9, stats.size());
            assertEquals(20.0F, stats.keySet().iterator().next().getValue());
        } finally {
            mc.thePlayer.inventory.setInventorySlotContents(38, null);
            mc.displayGuiScreen(null);
        }
    }
}
