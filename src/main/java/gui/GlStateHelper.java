package gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.AxisAlignedBB;
import org.lwjglx.opengl.GL11;

/**
 * Draws the twelve edges of a box as lines, in the current colour.
 */
public class GlStateHelper {

    public static void drawBox(AxisAlignedBB box) {
        Tessellator t = Tessellator.instance;
        t.startDrawing(GL11.GL_LINES);
        double[] xs = {box.minX, box.maxX};
        double[] ys = {box.minY, box.maxY};
        double[] zs = {box.minZ, box.maxZ};
        for (double y : ys) {
            for (double z : zs) {
                t.addVertex(box.minX, y, z);
                t.addVertex(box.maxX, y, z);
            }
        }
        for (double x : xs) {
            for (double z : zs) {
                t.addVertex(x, box.minY, z);
                t.addVertex(x, box.maxY, z);
            }
        }
        for (double x : xs) {
            for (double y : ys) {
                t.addVertex(x, y, box.minZ);
                t.addVertex(x, y, box.maxZ);
            }
        }
        t.draw();
    }
}
