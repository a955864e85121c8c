/*
 * Reads item definitions as UTF-8 JSON files from three folders under FGMData/guns/items and
 * parses each with JsonUtil.GSON. Each result is registered with the game and language registries
 * and with the mod's own lookup tables. loadAll runs the ammo folder first, then mods, then
 * weapons. Each register method stores the item it is working on in a shared static field before
 * configuring it. It also records the item in a name-keyed map or list for later lookup.
 */
package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;

public class WeaponLoader {

    /**
     * Each field holds the item most recently registered of its kind and is overwritten on every
     * register call.
     */
    public static FgmItem currentWeapon, currentAmmo, currentMod;
    /**
     * Keyed by ammo name, so a later file with the same name replaces the earlier entry.
     */
    public static HashMap<String, AmmoItem> ammoMap = new HashMap<>();
    public static List<WeaponItem> weapons = new ArrayList<>();

    public static void loadAll() {
        loadAmmo();
        loadMods();
        loadWeapons();
        FgmMod.logger.info("Weapons loaded!");
    }
    public static void registerWeapon(WeaponItem gun) {
        // The parsed definition is not registered itself. A new WeaponItem built from it is, and
        // that new instance is what ends up in the registries and in weapons.
        currentWeapon = new WeaponItem(gun);
        currentWeapon.setUnlocalizedName(gun.getName()).setCreativeTab(FgmMod.weaponsTab).setFull3D().setTextureName("starwars:" + gun.getName());
        GameRegistry.registerID(currentWeapon, gun.getName(), gun.getId());
        LanguageRegistry.addName(currentWeapon, gun.getDisplayName());
        WikiEntry.entries.add(new WikiEntry(new ItemStack(currentWeapon), gun.getCategory(), ItemCategory.EQUIPMENT, null));
        // Every weapon gets the same weight of 5.0, keyed by its name.
        ItemWeights.values.put(gun.getName(), 5.0F);
        weapons.add((WeaponItem) currentWeapon);
    }

    public static void registerAmmo(AmmoItem ammo) {
        // As with weapons, a fresh AmmoItem is built from the parsed fields. The category is
        // passed to the constructor and then set again on the next line.
        currentAmmo = new AmmoItem(ammo.getId(), ammo.getName(), ammo.getDisplayName(), ammo.getCategory());
        currentAmmo.setCategory(ammo.getCategory());
        currentAmmo.setUnlocalizedName(ammo.getName()).setCreativeTab(FgmMod.weaponsTab).setFull3D().setTextureName("starwars:" + ammo.getName());
        GameRegistry.registerID(currentAmmo, ammo.getName(), ammo.getId());
        LanguageRegistry.addName(currentAmmo, ammo.getDisplayName());
        WikiEntry.entries.add(new WikiEntry(new ItemStack(currentAmmo), ammo.getCategory(), ItemCategory.EQUIPMENT, null));
        ammoMap.put(ammo.getName(), (AmmoItem) currentAmmo);
    }

    public static void registerMod(ModItem mod) {
        // Unlike weapons and ammo, the parsed instance itself is configured and registered, with
        // its stack size capped at 1.
        currentMod = mod;
        currentMod.setUnlocalizedName(mod.getName());
        currentMod.setTextureName("starwars:" + mod.getName());
        currentMod.setMaxStackSize(1);
        currentMod.setCreativeTab(FgmMod.weaponsTab);
        currentMod.setCategory(mod.getCategory());
        GameRegistry.registerID(currentMod, mod.getName(), mod.getId());
        LanguageRegistry.addName(currentMod, mod.getDisplayName());
        // Keyed by mod name, so later duplicates replace earlier ones.
        ModItem.registry.put(mod.getName(), (ModItem) currentMod);
    }

    public static void loadWeapons() {
        try {
            // The path is relative to the working directory. listFiles returns null if the
            // directory is missing, in which case no weapons are loaded.
            File[] files = new File("FGMData/guns/items/weapons/").listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                // TypeHolder supplies the Gson target type, and the parsed object is then cast to
                // WeaponItem.
                Type type = new TypeHolder().getType();
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    // An IOException from any file jumps to the outer catch and ends this loop.
                    // Files not yet read in this folder are skipped after the stack trace is
                    // printed.
                    registerWeapon((WeaponItem) JsonUtil.GSON.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadAmmo() {
        try {
            // A missing ammo folder likewise yields null, and no ammo is registered.
            File[] files = new File("FGMData/guns/items/ammo/").listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                Type type = new AmmoTypeHolder().getType();
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    registerAmmo((AmmoItem) JsonUtil.GSON.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadMods() {
        try {
            File[] files = new File("FGMData/guns/items/mods/").listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                Type type = new ModTypeHolder().getType();
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    // Each mod is registered as soon as it is parsed, before the next file is
                    // opened.
                    registerMod((ModItem) JsonUtil.GSON.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
