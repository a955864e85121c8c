package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import gui.ClientSide;
import gui.Materials;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class InviseBlock extends Block
{
    private IIcon nothingIcon;
    private IIcon invisibleIcon;

    public InviseBlock()
    {
        super(Materials.DECOR);
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerBlockIcons(IIconRegister iconRegister)
    {
        // Both textures are fetched once when the icon register is available, so getIcon only picks
        // between stored references.
        this.nothingIcon = iconRegister.registerIcon("decor:nothing");
        this.invisibleIcon = iconRegister.registerIcon("decor:invisible");
    }

    // The invisible texture is used while the editor is open
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(int side, int meta)
    {
        return ClientSide.isEditorOpen() ? this.invisibleIcon : this.nothingIcon;
    }
}
