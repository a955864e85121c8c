package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The quick-slot key (C) opens the radial hotbar; a click on a filled sector asks the server to use that slot. */
class RadialHotbarTest {

    @Test
    void theQuickSlotKeyOpensTheRingAndAClickOnTheOnlyFilledSlotSendsItsNumber() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        mc.thePlayer.inventory.setInventorySlotContents(14, new ItemStack(new Item(), 1));

        LoopbackLaunch.input("key C");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(mc.currentScreen instanceof RadialHotbarScreen);

        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        RadialHotbarScreen ring = (RadialHotbarScreen) mc.currentScreen;
        int x = ring.width / 2 + 100;
        int y = ring.height / 2;
        ring.drawScreen(x, y, 0);
        ring.mouseClicked(x, y, 0);

        assertEquals(1, sent.size());
        sent.get(0).readUnsignedByte();
        assertEquals(2, sent.get(0).readInt());
        assertNull(mc.currentScreen);
    }
}
