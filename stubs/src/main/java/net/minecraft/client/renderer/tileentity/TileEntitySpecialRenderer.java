// Stand-in for Minecraft's TileEntitySpecialRenderer: draws one kind of tile entity; no GPU, so a
// renderer's drawing reaches the GL stand-in and draws nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
    public abstract void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks);

    protected void bindTexture(ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
    }
}
