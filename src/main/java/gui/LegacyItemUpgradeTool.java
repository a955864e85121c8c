/*
 * Deprecated upgrade tool adding nothing to UpgradeToolBase; the constructor forwards all five
 * arguments unchanged.
 */
package gui;

import net.minecraft.item.ItemStack;

@Deprecated
public class LegacyItemUpgradeTool extends UpgradeToolBase {

    public LegacyItemUpgradeTool(ItemStack itemStack, ToolItem item, String texture, float texcoordW, float texcoordH) {
        super(itemStack, item, texture, texcoordW, texcoordH);
    }
}
