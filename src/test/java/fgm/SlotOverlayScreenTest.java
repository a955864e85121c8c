package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjglx.input.Mouse;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Loader;
import gui.FgmMod;
import gui.InventoryItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The equipment slots' overlay: fixed slots open on the left button, candidate slots act on the right one; a hovered slot's fitting entries. */
class SlotOverlayScreenTest {

    @Test
    void onlyTheRightButtonActsOnACandidateSlot() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        FMLClientHandler.instance().connectToServer(null, new ServerData("loopback", "local"));
        Minecraft mc = Minecraft.getMinecraft();
        List<String> sent = new ArrayList<>();
        SlotOverlayScreen screen = new SlotOverlayScreen() {
            @Override
            protected void sendSlotAction(String msg, int index) {
                sent.add(msg + " " + index);
            }
        };
        screen.setWorldAndResolution(mc, 800, 600);
        mc.thePlayer.inventory.armorInventory[2] = new ItemStack(Blocks.dirt);
        try {
            // The armor slot (-220, -60) opened on slot 38: its remove slot stands at (-280, -60).
            screen.setSelectedAction(1, "armor-38", -220, -60);
            float scale = ScreenMetrics.getInstance().scale / ScreenMetrics.getInstance().widthScale;
            float divisor = scale < 2 ? scale : 1;
            int x = (int) (screen.width + 280 * divisor) / 2;
            int y = (int) (screen.height + 60 * divisor) / 2;
            // The left button does not act on a candidate slot.
            Mouse.setButton(0, true);
            screen.drawScreen(x, y, 0);
            Mouse.setButton(0, false);
            screen.drawScreen(x, y, 0);
            assertEquals(Arrays.asList(), sent);
            Mouse.setButton(1, true);
            screen.drawScreen(x, y, 0);
            Mouse.setButton(1, false);
            assertEquals(Arrays.asList("null-38 999"), sent);
        } finally {
            mc.thePlayer.inventory.armorInventory[2] = null;
            Mouse.setButton(0, false);
            Mouse.setButton(1, false);
            while (Mouse.next()) {
            }
        }
    }

    @Test
    void aHoveredSlotKeepsTheInventoryEntriesThatFitIt() {
        PlayerInventory.items.clear();
        PlayerInventory.items.put(3, new InventoryItem(3, new ItemStack(new KnifeItem())));
        PlayerInventory.items.put(4, new InventoryItem(4, new ItemStack(new Item())));
        try {
            SlotMatchListener listener = new SlotMatchListener();
            SlotWidget knifeSlot = new SlotWidget(10, ItemSlot.KNIFE);
            knifeSlot.setHovered(true);
            listener.onComponentEvent(knifeSlot);
            assertEquals(Arrays.asList(3), listener.matchingSlots);
        } finally {
            PlayerInventory.items.clear();
        }
    }
}
