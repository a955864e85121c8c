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

public class WeaponLoader {

    /**
     * These hold the most recently registered item of each kind.
     */
    public static FgmItem currentWeapon, currentAmmo, currentMod;
    public static HashMap<String, AmmoItem> ammoMap = new HashMap<>();
    public static List<WeaponItem> weapons = new ArrayList<>();

    /**
     * Ammo, mods and weapons load in this order, each folder in full before the next.
     */
    public static void loadAll() {
        loadAmmo();
        loadMods();
        loadWeapons();
        FgmMod.LOGGER.info("Weapons loaded!");
    }
    public static void registerWeapon(WeaponItem gun) {
        // The registered weapon is a new WeaponItem built from the parsed one, and that copy is
        // what goes into the list.
        currentWeapon = new WeaponItem(gun);
        currentWeapon.setItemName(gun.getName()).setTab(FgmMod.creativeTab).setRenderFull3D().setTexture("starwars:" + gun.getName());
        GameRegistry.registerID(currentWeapon, gun.getName(), gun.getId());
        LanguageRegistry.addName(currentWeapon, gun.getDisplayName());
        ItemEntry.entries.add(new ItemEntry(new BaseItem(currentWeapon), gun.getCategory(), ItemCategory.EQUIPMENT, null));
        ItemValues.values.put(currentWeapon.getKey(), 5.0F);
        weapons.add((WeaponItem) currentWeapon);
    }

    public static void registerAmmo(AmmoItem ammo) {
        currentAmmo = new AmmoItem(ammo.getId(), ammo.getRegistryName(), ammo.getAmmoDisplayName(), ammo.getAmmoCategory());
        currentAmmo.setCategory(ammo.getAmmoCategory());
        currentAmmo.setItemName(ammo.getRegistryName()).setTab(FgmMod.creativeTab).setRenderFull3D().setTexture("starwars:" + ammo.getRegistryName());
        GameRegistry.registerID(currentAmmo, ammo.getRegistryName(), ammo.getId());
        LanguageRegistry.addName(currentAmmo, ammo.getAmmoDisplayName());
        ItemEntry.entries.add(new ItemEntry(new BaseItem(currentAmmo), ammo.getAmmoCategory(), ItemCategory.EQUIPMENT, null));
        // A repeated registry name replaces the earlier map entry, while the item entries keep
        // both.
        ammoMap.put(ammo.getRegistryName(), (AmmoItem) currentAmmo);
    }

    public static void registerMod(ModItem mod) {
        // Unlike weapons and ammo, the parsed mod itself is registered, not a rebuilt instance.
        currentMod = mod;
        currentMod.setItemName(mod.getRegistryName());
        currentMod.setTexture("starwars:" + mod.getRegistryName());
        currentMod.setStackLimit(1);
        currentMod.setTab(FgmMod.creativeTab);
        currentMod.setCategory(mod.getModCategory());
        GameRegistry.registerID(currentMod, mod.getRegistryName(), mod.getId());
        LanguageRegistry.addName(currentMod, mod.getModDisplayName());
        ModItem.registry.put(mod.getRegistryName(), (ModItem) currentMod);
    }

    public static void loadWeapons() {
        try {
            // The path is relative to the working directory. listFiles returns null if the
            // directory is missing, and the loop then throws NullPointerException, which the
            // IOException catch does not cover.
            for (File file : new File("FGMData/guns/items/weapons/").listFiles()) {
                Type type = new TypeHolder().getType();
                // Explicit UTF-8 keeps JSON decoding independent of the platform charset.
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    registerWeapon((WeaponItem) JsonUtil.gson.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadAmmo() {
        try {
            for (File file : new File("FGMData/guns/items/ammo/").listFiles()) {
                Type type = new AmmoTypeHolder().getType();
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    registerAmmo((AmmoItem) JsonUtil.gson.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadMods() {
        try {
            for (File file : new File("FGMData/guns/items/mods/").listFiles()) {
                Type type = new ModTypeHolder().getType();
                try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                    registerMod((ModItem) JsonUtil.gson.fromJson(reader, type));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
