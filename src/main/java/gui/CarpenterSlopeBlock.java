/*
 * Solid block named "blockCarpentersSlope" whose item damage value selects a slope variant, both
 * for the item it drops and for its unlocalized name.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

public class CarpenterSlopeBlock extends CarpentersBlock
{
    public CarpenterSlopeBlock(Material material)
    {
        super(material);
        setSolid(true);
        setBlockName("blockCarpentersSlope");
    }
    @Override
    public int damageDropped(int i)
    {
        // Drops an item whose damage equals the block metadata, so the slope variant survives
        // breaking.
        return i;
    }
    @Override
    public String getUnlocalizedName(ItemStack itemstack)
    {
        // Damage past the end of SlopeTypes.NAMES uses the base name. For example, damage 1 gives
        // the base name plus "." plus NAMES[1].
        if (itemstack.getItemDamage() >= SlopeTypes.NAMES.length)
        {
            return getUnlocalizedName();
        }
        else
        {
            return getUnlocalizedName() + "." + SlopeTypes.NAMES[itemstack.getItemDamage()];
        }
    }
}
