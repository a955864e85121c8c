/*
 * Carrot crop block that uses carrots as both seed and crop and draws its eight growth stages with
 * four textures.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class StagedBlock extends BlockCrops {

    @SideOnly(Side.CLIENT)
    private IIcon[] stagedIcons;
    private static final String CLASS_ID = "CL_00000212";

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta) {
        // Maps growth meta to icons: 0-1 to 0, 2-3 to 1, and 4-6 to 2, with 6 lowered to 5 so it
        // shares icon 2; 7 or above maps to 3. registerBlockIcons must run first, or the array is
        // null.
        if (meta < 7) {
            if (meta == 6) {
                meta = 5;
            }
            return stagedIcons[meta >> 1];
        } else {
            return stagedIcons[3];
        }
    }

    @Override
    protected Item getSeed() {
        return Items.carrot;
    }

    @Override
    protected Item getCrop() {
        return Items.carrot;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerBlockIcons(IIconRegister iconRegister) {
        // Icon names are the texture name plus _stage_0 through _stage_3.
        this.stagedIcons = new IIcon[4];
        for (int i = 0; i < this.stagedIcons.length; ++i) {
            this.stagedIcons[i] = iconRegister.registerIcon(this.getTextureName() + "_stage_" + i);
        }
    }

}
