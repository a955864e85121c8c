/*
 * Defines a kit item that stacks to one, shows in the mod's items tab, always draws with an
 * enchantment glint and one fixed tint, and takes the first kit icon on the client.
 */
package gui;

import net.minecraft.item.Item;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.texture.IIconRegister;

public class DonateKitItem extends Item {
    public DonateKitItem() {
        this.maxStackSize = 1;
        this.setCreativeTab(FgmMod.itemsTab);
    }

    @Override
    public int getColorFromItemStack(ItemStack stack, int renderPass) {
        return 9127187;
    }

    @Override
    public boolean hasEffect(ItemStack stack) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerIcons(IIconRegister register) {
        itemIcon = ModIcons.kitIcons.getIcon(0);
    }

    @Override
    public Item setUnlocalizedName(String name) {
        // The item enters the game registry only when it is given its name, so it is not
        // registered until this setter runs.
        GameRegistry.registerItem(this,name);
        return super.setUnlocalizedName(name);
    }
}
