package gui;

import java.util.Map;

import lombok.Getter;
import net.minecraft.item.Item;

public class ItemUpgradeTool extends Item {

    @Getter
    private final String name;
    @Getter
    private final Map<Integer, Float> upgradeMultipliers;

    public ItemUpgradeTool(String name, Map<Integer, Float> upgradeMultipliers) {
        this.name = name;
        // The map is kept as passed, so later changes by the caller show through here.
        this.upgradeMultipliers = upgradeMultipliers;
        this.setMaxStackSize(64);
        this.setCreativeTab(FgmMod.artsTab);
        // For the name "Speed", the unlocalized name is "itemUpgradeToolsSpeed" and the texture
        // name is "starwars:itemUpgradeToolsSpeed".
        this.setUnlocalizedName("itemUpgradeTools" + name);
        this.setTextureName("starwars:itemUpgradeTools" + name);
    }
}
