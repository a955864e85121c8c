// Stand-in for Minecraft's RenderBlocks: draws blocks into the Tessellator; it keeps the bounds and
// the texture override, and draws nothing (no GPU).
package net.minecraft.client.renderer;

import net.minecraft.util.IIcon;

public class RenderBlocks {

    /** The world being drawn; null while drawing items. */
    /** Whether blocks of the render type are drawn as 3D models in inventories: the plain cube (type 0). */
    public static boolean renderItemIn3d(int renderType) {
        return renderType == 0;
    }

    public net.minecraft.world.IBlockAccess blockAccess;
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

    /** The icon the block is drawn with: the override while one is set, else its first side's. */
    public IIcon getBlockIcon(net.minecraft.block.Block block) {
        return overrideBlockTexture != null ? overrideBlockTexture : block.getIcon(0, 0);
    }

    // The six faces of the current bounds at (x, y, z) with the icon (draws nothing here).
    public void renderFaceYNeg(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }

    public void renderFaceYPos(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }

    public void renderFaceZNeg(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }

    public void renderFaceZPos(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }

    public void renderFaceXNeg(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }

    public void renderFaceXPos(net.minecraft.block.Block block, double x, double y, double z, IIcon icon) {
    }
}
