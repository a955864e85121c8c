/*
 * Item form of a block whose damage value picks the subtype: it passes unchanged into the placed
 * metadata, is appended to the name and chooses the icon.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class SubtypeItem extends ItemBlock
{
    public SubtypeItem(Block block)
    {
        super(block);
        this.setHasSubtypes(true);
    }

    @Override
    public int getMetadata(int damage)
    {
        return damage;
    }

    @Override
    public String getUnlocalizedName(ItemStack stack)
    {
        // For damage 3 the name becomes the base unlocalized name followed by "_3".
        return super.getUnlocalizedName(stack) + "_" + stack.getItemDamage();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIconFromDamage(int damage)
    {
        return field_150939_a.getIcon(0, damage);
    }
}
