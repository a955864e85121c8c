package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * ItemSetup's armor loader reads FGMData/armor/items in the working directory; the test puts its
 * own file there and removes it.
 */
class ArmorItemsTest {

    @Test
    void eachArmorIsRegisteredForPlayersAndAsAnNpcCopyUnderTheNextId() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        File file = new File("FGMData/armor/items/test_suit.json");
        FileUtils.writeStringToFile(file, "{\"id\": 9200, \"localName\": \"Suit\", \"modelName\": \"suit\", \"texName\": \"suit_green\","
                + " \"bullet\": 20, \"weight\": 10, \"clan\": \"Dolg\", \"haveHead\": true}", StandardCharsets.UTF_8);
        try {
            ItemSetup.init();
        } finally {
            file.delete();
        }

        ArmorItem suit = (ArmorItem) Item.getItemById(9200);
        assertEquals("item.suit_green", suit.getUnlocalizedName());
        assertSame(FgmMod.armorTab, suit.getCreativeTab());
        assertSame(suit, FgmMod.registry.get("suit_green"));
        Item npc = Item.getItemById(9201);
        assertTrue(npc instanceof StarwarsArmorItem);
        assertEquals("item.suit_greenNPC", npc.getUnlocalizedName());
        assertEquals(1, npc.getItemStackLimit());

        // The tooltip names the armor's faction and the weight the loader gave it.
        EntityPlayerMP player = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Stalker"));
        List<String> lines = new ArrayList<>();
        suit.addInformation(new ItemStack(suit), player, lines, false);
        assertEquals("Броня принадлежит группировке Dolg", lines.get(0));
        assertTrue(lines.contains("Пулестойкость: 20.0%"));
        assertTrue(lines.contains("Вес: 10.0 кг."));
    }
}
