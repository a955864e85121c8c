package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.tileentity.TileEntity;

@SideOnly(Side.CLIENT)
public class TileRenderer extends TileRendererBase
{
    private static final String __OBFID = "CL_00000986";

	@Override
	public TextureResource handle(TileEntity tileEntity) {

        return null;
	}

	@Override
	public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks, float alpha) {
        // Push and pop bracket this tile's transform, so matrix changes made while drawing it do
        // not leak into later rendering.
        GL11.glPushMatrix();

        // Position relative to the tile entity's own coordinates
        this.handle(tileEntity.renderBounds, x - (double)tileEntity.xCoord, y - (double)tileEntity.yCoord, z - (double)tileEntity.zCoord);

        GL11.glPopMatrix();
    }
}
