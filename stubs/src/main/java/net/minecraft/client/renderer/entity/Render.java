// Stand-in for Minecraft's Render: draws one kind of entity; no GPU, so binding a texture goes to
// the texture manager and drawing does nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;

public abstract class Render {

    protected RenderManager renderManager;
    protected float shadowSize;

    public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    protected abstract ResourceLocation getEntityTexture(Entity entity);

    protected void bindEntityTexture(Entity entity) {
        bindTexture(getEntityTexture(entity));
    }

    protected void bindTexture(ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
    }

    /** Draws the six faces of the box moved by (x, y, z). */
    public static void renderOffsetAABB(AxisAlignedBB box, double x, double y, double z) {
        double[][] bounds = {{box.minX + x, box.maxX + x}, {box.minY + y, box.maxY + y}, {box.minZ + z, box.maxZ + z}};
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        for (int axis = 0; axis < 3; axis++)
            for (int side = 0; side < 2; side++)
                for (int corner = 0; corner < 4; corner++) {
                    int u = corner >> 1, v = (corner ^ u) & 1;
                    double[] p = new double[3];
                    p[axis] = bounds[axis][side];
                    p[(axis + 1) % 3] = bounds[(axis + 1) % 3][u];
                    p[(axis + 2) % 3] = bounds[(axis + 2) % 3][v];
                    tessellator.addVertex(p[0], p[1], p[2]);
                }
        tessellator.draw();
    }

    public void setRenderManager(RenderManager renderManager) {
        this.renderManager = renderManager;
    }
}
