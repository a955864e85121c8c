package gui;

import java.util.Map;

import lombok.Getter;

public class ItemUpgradeTool extends ItemBase {

    @Getter
    private final String name;
    @Getter
    private final Map<Integer, Float> upgradeMultipliers;

    public ItemUpgradeTool(String name, Map<Integer, Float> upgradeMultipliers) {
        this.name = name;
        // The map is kept as passed, so later changes by the caller show through here.
        this.upgradeMultipliers = upgradeMultipliers;
        this.setMaxStack(1000);
        this.setMaxArts(FgmMod.arts);
        // For the name "Speed", the tag is "itemUpgradeToolsSpeed" and the id is
        // "starwars:itemUpgradeToolsSpeed".
        this.setTag("itemUpgradeTools" + name);
        this.setId("starwars:itemUpgradeTools" + name);
    }
}
