package gui;

import net.minecraft.item.Item;

/**
 * The anomaly configurator: a player who walks into a teleport anomaly holding it gets the
 * anomaly's settings screen (TeleportAnomalyScreen).
 */
public class ConfiguratorItem extends Item {
    public ConfiguratorItem() {
        setMaxStackSize(1);
        setUnlocalizedName("anomalyConfigurator");
    }
}
