/*
 * Loads per-weapon-type stat multipliers from JSON files under "info", and five upgrade tool items
 * from "tools", registering each tool with the game under consecutive ids. Both maps are static,
 * so the data is shared by every instance, and load must run before getMultipliers, applyUpgrade,
 * getTool or tryUpgrade can find anything. applyUpgrade scales a stat by the factor stored for its
 * weapon type and level. tryUpgrade makes a random attempt against the tool's chance for the
 * stack's current level, keeping the level and accumulated chance in the stack's NBT tag.
 */
package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class UpgradeRegistry extends BaseLoader {
    /** The registry the upgrade module loads at the start; the items read their upgraded stats from it. */
    public static UpgradeRegistry INSTANCE;

    /**
     * Nested lookup: weapon type, then upgrade level, then characteristic, giving a multiplicative
     * factor.
     */
    private static final Map<WeaponType, Map<Integer, Map<ItemCharacteristic, Float>>> multipliers = new HashMap<>();
    private static final Map<Integer, ItemUpgradeTool> tools = new HashMap<>();

    public UpgradeRegistry(File file) {
        super(file);
    }

    public void load() {
        loadInfo();
        loadTools();
    }

    private void loadInfo() {
        File dir = resolvePath("info").toFile();
        Type type = new FloatMapTypeToken(this).getType();

        // Each file name without ".json" must exactly match a WeaponType constant, or valueOf
        // throws IllegalArgumentException.
        for (File f : dir.listFiles()) {
            String fileName = f.getName().replace(".json", "");
            Map<Integer, Map<ItemCharacteristic, Float>> map = (Map<Integer, Map<ItemCharacteristic, Float>>) JsonUtil.loadWithType(f, type);
            WeaponType toolType = WeaponType.valueOf(fileName);
            multipliers.put(toolType, map);
        }
    }

    private void loadTools() {
        String[] files = new String[]{"tool1", "tool2", "tool3", "tool4", "tool5"};
        // The tools get ids 17012 to 17016 in array order, and the same ids key the tools map used
        // by getTool and tryUpgrade.
        int id = 17012;
        Type type = new FloatMapToken(this).getType();

        for (String f : files) {
            Map<Integer, Float> map = JsonUtil.loadWithType(resolvePath("tools/" + f + ".json").toFile(), type);
            ItemUpgradeTool item = new ItemUpgradeTool(f, map);
            GameRegistry.registerID(item, "itemUpgradeTools" + f, id);
            LanguageRegistry.addName(item, "Инструменты");
            tools.put(id, item);
            id++;
        }
    }

    public Map<Integer, Map<ItemCharacteristic, Float>> getMultipliers(WeaponType toolType) {
        return multipliers.get(toolType);
    }

    public ItemUpgradeTool getTool(int itemId) {
        return tools.get(itemId);
    }

    /**
     * For example, a factor of 1.2 stored for level 2 turns a current value of 10 into 12; level 0
     * skips the lookup entirely.
     */
    public float applyUpgrade(WeaponType toolType, ItemCharacteristic upgradeStat, int upgradeLevel, float current) {
        if (upgradeLevel == 0) {
            return current;
        }

        Map<ItemCharacteristic, Float> map = getMultipliers(toolType).get(upgradeLevel);

        if (map == null || map.isEmpty()) {
            return current;
        }

        if (map.containsKey(upgradeStat)) {
            return current * map.get(upgradeStat);
        } else {
            return current;
        }
    }

    public boolean tryUpgrade(ItemStack stack, int toolItemId) {
        if (stack == null) return false;

        if (!(stack.getItem() instanceof WeaponItem) && !(stack.getItem() instanceof ArmorItemBase)) {
            return false;
        }

        ItemUpgradeTool upgradeTool = tools.get(toolItemId);

        if (upgradeTool == null) return false;

        NBTTagCompound tag = stack.getTagCompound();
        if (tag == null) return false;
        // NBT getters return 0 for absent keys, so a tag without these entries starts at level 0
        // with an empty pool.
        int level = tag.getInteger("levelUpgrade");
        float chance = tag.getFloat("chancePool");

        // val lies in [0, 100), so upChance acts as a percentage. For example, with a pool of 90,
        // upChance 15 and val 50, the attempt fails and the pool becomes 105, so the next try
        // succeeds.
        double val = Math.random() * 100;
        float upChance = (Float) upgradeTool.getUpgradeMultipliers().get(level);

        // A failed attempt adds its chance to the pool; once the pool reaches 100 the upgrade always succeeds
        if (chance < 100F && val > upChance) {
            tag.setFloat("chancePool", (chance + upChance));
            return false;
        }

        // On success the level rises by one and the pool is cleared, so the next level starts
        // without accumulated chance.
        tag.setInteger("levelUpgrade", level + 1);
        tag.setFloat("chancePool", 0F);

        return true;
    }
}
