package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The item loaders ItemSetup runs at the start read FGMData in the working directory; the test
 * puts its own files there and removes them afterwards.
 */
class WeaponLoaderTest {
    private static final List<File> written = new ArrayList<>();

    @BeforeAll
    static void writeData() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        write("guns/items/weapons/test_gun.json", "{\"id\": 9100, \"name\": \"test_gun\", \"localName\": \"Gun\", \"category\": \"rifles\", \"ammo\": 30}");
        write("guns/items/ammo/test_ammo.json", "{\"id\": 9101, \"name\": \"test_ammo\", \"localName\": \"Ammo\", \"category\": \"ammo\"}");
        write("guns/items/mods/test_mod.json", "{\"id\": 9102, \"name\": \"test_mod\", \"localName\": \"Mod\", \"category\": \"mods\"}");
        write("quests/items/test_letter.json", "{\"id\": 9103, \"name\": \"test_letter\", \"localName\": \"Letter\"}");
    }

    @AfterAll
    static void removeData() {
        for (File file : written) {
            file.delete();
        }
    }

    private static void write(String path, String json) throws IOException {
        File file = new File("FGMData/" + path);
        FileUtils.writeStringToFile(file, json, StandardCharsets.UTF_8);
        written.add(file);
    }

    @Test
    void weaponsAmmoAndModsAreRegisteredFromTheirJson() {
        ItemSetup.init();

        Item item = Item.getItemById(9100);
        assertTrue(item instanceof WeaponItem);
        WeaponItem gun = (WeaponItem) item;
        assertEquals("item.test_gun", gun.getUnlocalizedName());
        assertEquals(30F, gun.getAmmo());
        assertSame(FgmMod.weaponsTab, gun.getCreativeTab());
        assertTrue(WeaponLoader.weapons.contains(gun));
        assertEquals(5F, ItemWeights.getWeight(new ItemStack(gun)));

        // The ammo is rebuilt from the parsed one; the mod is registered as parsed, stacking to 1.
        assertSame(Item.getItemById(9101), WeaponLoader.ammoMap.get("test_ammo"));
        Item mod = Item.getItemById(9102);
        assertSame(mod, ModItem.registry.get("test_mod"));
        assertEquals(1, mod.getItemStackLimit());
        assertEquals("mods", ((ModItem) mod).getCategory());

        // Weapons and ammo get an encyclopedia entry under equipment; mods do not.
        boolean gunEntry = false;
        for (WikiEntry entry : WikiEntry.entries) {
            assertNotSame(mod, entry.stack.getItem());
            if (entry.stack.getItem() == gun) {
                gunEntry = entry.section == ItemCategory.EQUIPMENT && "rifles".equals(entry.category);
            }
        }
        assertTrue(gunEntry);
    }

    @Test
    void questItemsAreRegisteredUnderTheirName() {
        ItemSetup.init();

        Item letter = Item.getItemById(9103);
        assertTrue(letter instanceof fgm.ItemData);
        assertEquals("item.test_letter", letter.getUnlocalizedName());
        assertSame(FgmMod.itemsTab, letter.getCreativeTab());
    }

    @Test
    void anUnreadableEntryDoesNotStopTheLoadersThatRunAfterIt() throws Exception {
        // A folder where a file is expected cannot be read as JSON.
        File ammo = new File("FGMData/guns/items/ammo/broken.json");
        File armor = new File("FGMData/armor/items/broken.json");
        ammo.mkdirs();
        armor.mkdirs();
        write("guns/items/weapons/test_rifle.json", "{\"id\": 9104, \"name\": \"test_rifle\", \"localName\": \"Rifle\", \"category\": \"rifles\"}");
        write("quests/items/test_map.json", "{\"id\": 9105, \"name\": \"test_map\", \"localName\": \"Map\"}");
        try {
            ItemSetup.init();
        } finally {
            ammo.delete();
            armor.delete();
        }

        // The weapons load after the ammo, and the quest items after the armor.
        assertTrue(Item.getItemById(9104) instanceof WeaponItem);
        assertTrue(Item.getItemById(9105) instanceof fgm.ItemData);
    }
}
