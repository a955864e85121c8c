// Stand-in for Minecraft's ModelBox: one box of a model part, its corners in model units; render
// sends its six faces to the tessellator (no GPU, so nothing is drawn).
package net.minecraft.client.model;

import net.minecraft.client.renderer.Tessellator;

public class ModelBox {
    public final float posX1, posY1, posZ1, posX2, posY2, posZ2;

    public ModelBox(ModelRenderer part, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float grow) {
        posX1 = x - grow;
        posY1 = y - grow;
        posZ1 = z - grow;
        posX2 = x + width + grow;
        posY2 = y + height + grow;
        posZ2 = z + depth + grow;
    }

    public void render(Tessellator tessellator, float scale) {
        float[] xs = {posX1 * scale, posX2 * scale}, ys = {posY1 * scale, posY2 * scale}, zs = {posZ1 * scale, posZ2 * scale};
        tessellator.startDrawingQuads();
        for (int axis = 0; axis < 3; axis++) {
            for (int side = 0; side < 2; side++) {
                for (int corner = 0; corner < 4; corner++) {
                    int a = corner == 1 || corner == 2 ? 1 : 0, b = corner >= 2 ? 1 : 0;
                    double x = axis == 0 ? xs[side] : xs[a];
                    double y = axis == 1 ? ys[side] : (axis == 0 ? ys[a] : ys[b]);
                    double z = axis == 2 ? zs[side] : zs[b];
                    tessellator.addVertex(x, y, z);
                }
            }
        }
        tessellator.draw();
    }
}
