package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import fgm.SaveKitPacket;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/**
 * The kits the server adds to an item (GameDataModule's messages) are kept in CallbackRegistry by
 * item id, each name once per item.
 */
class ItemKitNamesTest {

    private static PacketItemsEditorUpdateHolder kit(int itemId, String name, String title) {
        return new PacketItemsEditorUpdateHolder(itemId,
                "{\"name\": \"" + name + "\", \"title\": \"" + title + "\", \"parameters\": []}");
    }

    @Test
    void aKitNameIsKeptOncePerItemTheFirstKitOfTheNameStaying() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        // No list of the item was sent first: the first kit starts it.
        fromServer(kit(9301, "ap", "AP"));
        assertEquals(1, CallbackRegistry.getEntries(9301).size());

        fromServer(kit(9301, "ap", "AP again"));
        fromServer(kit(9301, "fmj", "FMJ"));
        fromServer(kit(9302, "ap", "AP of another item"));
        assertEquals(2, CallbackRegistry.getEntries(9301).size());
        assertEquals("AP", CallbackRegistry.findByName(9301, "ap").getTitle());
        assertEquals("FMJ", CallbackRegistry.findByName(9301, "fmj").getTitle());
        assertEquals("AP of another item", CallbackRegistry.findByName(9302, "ap").getTitle());
    }

    @Test
    void aKitSavedOnTheServerIsKeptOnlyFromAPlayerWhoMayUseGive() {
        EntityPlayerMP player = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Stalker")) {
            @Override
            public boolean canCommandSenderUseCommand(int permissionLevel, String commandName) {
                return false;
            }
        };
        EntityPlayerMP op = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Admin"));
        String json = "{\"name\": \"ap\", \"title\": \"AP\", \"parameters\": []}";

        new SaveKitPacket.Handler().onMessage(new SaveKitPacket(9303, json), new MessageContext(new NetHandlerPlayServer(player), Side.SERVER));
        assertNull(CallbackRegistry.findByName(9303, "ap"));
        new SaveKitPacket.Handler().onMessage(new SaveKitPacket(9303, json), new MessageContext(new NetHandlerPlayServer(op), Side.SERVER));
        assertEquals("AP", CallbackRegistry.findByName(9303, "ap").getTitle());
    }
}
