package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;

public class DecorButton extends BaseBlock
{
    private Texture height;
    private Texture action;

    public DecorButton()
    {
        super(ModSettings.decorSettings);
        this.setVisible();
        this.ModalFlag = false;
        this.buttonId = 0;
    }

    @Override
    public boolean getProxies()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addToWorld(Renderer renderer)
    {
        // Both textures are fetched once when the renderer is available, so canPlaceAt only picks
        // between stored references.
        this.height = renderer.getTexture("decor:nothing");
        this.action = renderer.getTexture("decor:invisible");
    }

    // The invisible texture is used while the editor is open
    @Override
    @SideOnly(Side.CLIENT)
    public Texture canPlaceAt(int side, int meta)
    {
        return ClientSide.isEditorOpen() ? this.action : this.height;
    }
}
