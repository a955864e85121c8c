package gui;

import net.minecraft.item.ItemStack;

/**
 * The base of LegacyItemUpgradeTool: keeps the stack, tool item, texture and texture size it is
 * given.
 */
public class UpgradeToolBase {
    private final ItemStack itemStack;
    private final ToolItem item;
    private final String texture;
    private final float texcoordW;
    private final float texcoordH;

    public UpgradeToolBase(ItemStack itemStack, ToolItem item, String texture, float texcoordW, float texcoordH) {
        this.itemStack = itemStack;
        this.item = item;
        this.texture = texture;
        this.texcoordW = texcoordW;
        this.texcoordH = texcoordH;
    }
}
