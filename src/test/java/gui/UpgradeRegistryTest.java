package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Upgrade multipliers per item kind and level, and the tools whose level -> chance maps drive
 * tryUpgrade, read from a data folder laid out as FGMData/upgrade.
 */
class UpgradeRegistryTest {
    @TempDir
    static File folder;
    static UpgradeRegistry upgrades;

    @BeforeAll
    static void load() throws IOException {
        FileUtils.writeStringToFile(new File(folder, "info/RIFLE.json"),
                "{\"1\": {\"DAMAGE\": 1.1}, \"2\": {\"DAMAGE\": 1.2}}", StandardCharsets.UTF_8);
        for (int i = 1; i <= 5; i++) {
            FileUtils.writeStringToFile(new File(folder, "tools/tool" + i + ".json"), "{\"0\": 50}", StandardCharsets.UTF_8);
        }
        upgrades = new UpgradeRegistry(folder);
        upgrades.load();
    }

    @Test
    void aLevelMultipliesOnlyTheStatsItLists() {
        assertEquals(10F, upgrades.applyUpgrade(WeaponType.RIFLE, ItemCharacteristic.DAMAGE, 0, 10F));
        assertEquals(11F, upgrades.applyUpgrade(WeaponType.RIFLE, ItemCharacteristic.DAMAGE, 1, 10F), 1e-5F);
        assertEquals(12F, upgrades.applyUpgrade(WeaponType.RIFLE, ItemCharacteristic.DAMAGE, 2, 10F), 1e-5F);
        assertEquals(10F, upgrades.applyUpgrade(WeaponType.RIFLE, ItemCharacteristic.AMMO, 1, 10F));
        assertEquals(10F, upgrades.applyUpgrade(WeaponType.RIFLE, ItemCharacteristic.DAMAGE, 3, 10F));
    }

    @Test
    void failedAttemptsFillThePoolUntilAnUpgradeCannotFail() {
        assertFalse(upgrades.tryUpgrade(new ItemStack(new Item()), 17012));

        WeaponItem gun = new WeaponItem(1, "gun", "Gun", "", "rifles", 30, 2, 40);
        ItemStack stack = new ItemStack(gun);
        assertFalse(upgrades.tryUpgrade(stack, 17012));
        stack.setTagCompound(new NBTTagCompound());
        assertFalse(upgrades.tryUpgrade(stack, 99));

        // Level 0 has a 50% chance: each failure adds 50 to the pool, so by the third try the
        // pool is at 100 and the upgrade succeeds whatever the roll; the success empties it.
        int tries = 0;
        while (stack.getTagCompound().getInteger("levelUpgrade") == 0) {
            tries++;
            float pool = stack.getTagCompound().getFloat("chancePool");
            boolean upgraded = upgrades.tryUpgrade(stack, 17016);
            assertEquals(upgraded, stack.getTagCompound().getInteger("levelUpgrade") == 1);
            assertEquals(upgraded ? 0F : pool + 50F, stack.getTagCompound().getFloat("chancePool"));
        }
        assertTrue(tries <= 3);

        stack.getTagCompound().setInteger("levelUpgrade", 0);
        stack.getTagCompound().setFloat("chancePool", 100F);
        assertTrue(upgrades.tryUpgrade(stack, 17016));
        assertEquals(0F, stack.getTagCompound().getFloat("chancePool"));
    }
}
