package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * ItemSetup's armor loader reads FGMData/armor/items in the working directory; the test puts its
 * own file there and removes it.
 */
class ArmorItemsTest {

    /** Starts the client's mods once, has ItemSetup load the armor file given and gives the armor of the id. */
    private static ArmorItem load(String name, String json, int id) throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        File file = new File("FGMData/armor/items/" + name + ".json");
        FileUtils.writeStringToFile(file, json, StandardCharsets.UTF_8);
        try {
            ItemSetup.init();
        } finally {
            file.delete();
        }
        return (ArmorItem) Item.getItemById(id);
    }

    /** The armor's tooltip as a player sees it. */
    private static List<String> tooltip(ArmorItem armor) {
        EntityPlayerMP player = new EntityPlayerMP(null, new World(false, 0), new GameProfile(UUID.randomUUID(), "Stalker"));
        List<String> lines = new ArrayList<>();
        armor.addInformation(new ItemStack(armor), player, lines, false);
        return lines;
    }

    @Test
    void eachArmorIsRegisteredForPlayersAndAsAnNpcCopyUnderTheNextId() throws Exception {
        ArmorItem suit = load("test_suit", "{\"id\": 9200, \"localName\": \"Suit\", \"modelName\": \"suit\", \"texName\": \"suit_green\","
                + " \"bullet\": 20, \"weight\": 10, \"clan\": \"Dolg\", \"haveHead\": true}", 9200);
        assertEquals("item.suit_green", suit.getUnlocalizedName());
        assertSame(FgmMod.armorTab, suit.getCreativeTab());
        assertSame(suit, FgmMod.registry.get("suit_green"));
        Item npc = Item.getItemById(9201);
        assertTrue(npc instanceof StarwarsArmorItem);
        assertEquals("item.suit_greenNPC", npc.getUnlocalizedName());
        assertEquals(1, npc.getItemStackLimit());

        // The tooltip names the armor's faction and the weight the loader gave it.
        List<String> lines = tooltip(suit);
        assertEquals("Броня принадлежит группировке Dolg", lines.get(0));
        assertTrue(lines.contains("Пулестойкость: 20.0%"));
        assertTrue(lines.contains("Вес: 10.0 кг."));
    }

    @Test
    void theTooltipOfAnArmorOfNoFactionListsTheOptionalStatsOnlyWhenTheyArePositive() throws Exception {
        ArmorItem coat = load("test_coat", "{\"id\": 9210, \"localName\": \"Coat\", \"modelName\": \"coat\", \"texName\": \"coat_grey\","
                + " \"bullet\": 5, \"regeneration\": 3, \"speed\": 0, \"outRadiation\": 0, \"clan\": \"\"}", 9210);
        List<String> lines = tooltip(coat);
        // No faction line: the list opens with the blank spacer and the bullet resistance.
        assertEquals("         ", lines.get(0));
        assertEquals("Пулестойкость: 5.0%", lines.get(1));
        assertTrue(lines.contains("Регенерация: 3.0%"));
        for (String line : lines) {
            assertFalse(line.startsWith("Скорость") || line.startsWith("Вывод"), line);
        }
        // A stack that names a kit the server has not sent, or has emptied, reads the armor's own stat.
        ItemStack stack = new ItemStack(coat);
        stack.setTagCompound(new NBTTagCompound());
        stack.getTagCompound().setString("nbtKit", "ap");
        assertEquals(5.0F, coat.getStat(ArmorParam.BULLET, stack));
    }
}
