// Stand-in for Minecraft's RenderBlocks: draws blocks into the Tessellator; it keeps the bounds and
// the texture override, and draws nothing (no GPU).
package net.minecraft.client.renderer;

import net.minecraft.util.IIcon;

public class RenderBlocks {

    public IIcon overrideBlockTexture;
    public boolean renderAllFaces;
    public boolean useAmbientOcclusion;
    public int uvRotateEast;
    public double renderMinX;
    public double renderMinY;
    public double renderMinZ;
    public double renderMaxX;
    public double renderMaxY;
    public double renderMaxZ;

    public void setRenderBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        renderMinX = minX;
        renderMinY = minY;
        renderMinZ = minZ;
        renderMaxX = maxX;
        renderMaxY = maxY;
        renderMaxZ = maxZ;
    }

    public void setOverrideBlockTexture(IIcon icon) {
        overrideBlockTexture = icon;
    }

    public void clearOverrideBlockTexture() {
        overrideBlockTexture = null;
    }
}
