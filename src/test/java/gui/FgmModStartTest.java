package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.registry.GameRegistry;
import fgm.CPacketAuctionCountLots;
import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;

class FgmModStartTest {

    @Test
    void preInitRegistersTheModulesWhoseMessagesReachTheirHandlers() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        List<String> names = new ArrayList<>();
        for (Module module : FgmMod.modules) {
            names.add(module.getName());
        }
        assertEquals(25, names.size());
        assertEquals("BardsCommonModule", names.get(0));
        assertEquals("ZonesCommonModule", names.get(24));
        // GameDataModule put the item attribute types by name.
        assertEquals(ItemAttribute.values()[0], CallbackRegistry.namedTypes.get(ItemAttribute.values()[0].getName()));
        // UpgradeModule's registry with its tool items, ItemSetup's container definitions and FgmMod's stairs.
        assertTrue(Item.getItemById(17012) instanceof ItemUpgradeTool);
        assertSame(Item.getItemById(17012), UpgradeRegistry.INSTANCE.getTool(17012));
        assertEquals("item_cont01_old", ItemRegistry.items.get(13010).name);
        assertTrue(GameRegistry.byName.get("customStairs") instanceof CustomStairs);

        // The server writes a message as the client does (both sides register the same messages in
        // the same order): what the client sends is handed back to it as the server's message.
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        NetworkChannel.sendToServer(new CPacketAuctionCountLots(42, "Player"));
        assertEquals(1, sent.size());
        Loopback.send("CLIENT", "STALKER", sent.get(0), 0);
        // AuctionModule's client handler of the lot count.
        assertEquals(42, AuctionState.count);
    }
}
