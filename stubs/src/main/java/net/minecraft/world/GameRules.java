// Stand-in for Minecraft's GameRules (net.minecraft.world): the world's named rules, each kept as a
// string; a boolean rule is on when its value is "true". The rules start at the host's defaults.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules {
    private final TreeMap<String, String> rules = new TreeMap<>();

    public GameRules() {
        rules.put("doFireTick", "true");
        rules.put("mobGriefing", "true");
        rules.put("keepInventory", "false");
        rules.put("doMobSpawning", "true");
        rules.put("doMobLoot", "true");
        rules.put("doTileDrops", "true");
        rules.put("commandBlockOutput", "true");
        rules.put("naturalRegeneration", "true");
        rules.put("doDaylightCycle", "true");
    }

    public boolean getGameRuleBooleanValue(String name) {
        return "true".equals(rules.get(name));
    }
}
